/*
 * Background task that deletes WebView local-storage files under the app's databases directory,
 * which is found next to the files directory.
 */
package app.quavavo.util;

import java.io.File;

/**
 * 清理WebView缓存文件
 */
public final class WebViewCacheCleaner implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "cleanWebViewCache";
    }

    @Override
    public void run() {
        // Any failure, including a missing app context, is printed and the task ends.
        try {
            String filePath = SdkGlobals.getAppContext().getFilesDir().getParentFile().getPath() + "/databases/";
            File file = new File(filePath);
            FileCleaner.deleteFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
