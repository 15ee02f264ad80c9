/*
 * Walks a directory tree and deletes files whose names end with ".localstorage" or
 * ".localstorage-journal", keeping other files and all directories. scheduleCacheCleanup runs the
 * same walk as an ExecutorUtils task through WebViewCacheCleaner.
 */
package app.quavavo.util;

import java.io.File;

import app.log.LogFacade;

/**
 * 文件清理
 */
public class FileCleaner {
    /**
     * 删除目录下的localstorage文件
     *
     * @param file 文件夹
     */
    public static void deleteFile(File file) {
        deleteLocalStorageFiles(file);
    }

    /**
     * 清除WebView中的`localstorage`文件
     *
     * @param directory 文件或文件夹
     */
    public static void deleteLocalStorageFiles(File directory) {
        // A null, missing or non-directory argument is logged and ignored.
        if (null == directory || !directory.exists() || !directory.isDirectory()) {
            LogFacade.debug("gamesdk_clean", "deleteFileByDirectory directory is null");
            return;
        }
        try {
            // Any exception at this level, including one from a null listing, ends the walk of
            // this directory and is only printed; files already deleted stay deleted, and each
            // nested call has its own catch.
            for (File file : directory.listFiles()) {
                if (file.isFile()) {
                    if (file.getName().endsWith(".localstorage") || file.getName().endsWith(".localstorage-journal")) {
                        LogFacade.debug("gamesdk_clean", "localstorage name: " + file.getParent() + " name2: " + file.getName());
                        file.delete();
                    }
                } else if (file.isDirectory()) {
                    deleteLocalStorageFiles(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步清理WebView的localstorage文件
     */
    public static void scheduleCacheCleanup() {
        ExecutorUtils.runWithDefaultTimeout(new WebViewCacheCleaner());
    }
}
