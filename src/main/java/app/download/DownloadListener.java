package app.download;

import java.io.File;

import app.quavavo.util.FirstPackage;
import app.quavavo.util.ZipUtils;

/**
 * Download-and-unzip listener for DownloadManager: a finished zip is reported with onDown, then
 * unpacked into the "first" folder beside it and reported with onUnZip; any failure goes to
 * onError. DownloadManager does not pass the url on, so url arguments are null.
 */
public abstract class DownloadListener implements DownloadManager.DownloadListener {

    public abstract void onDown(File file, String url, String savePathInfo);

    public abstract void onError(String url, String savePathInfo, Throwable tr);

    public abstract void onUnZip(File file, String targetDir);

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete(File file) {
        String savePath = file.getParent();
        onDown(file, null, savePath);
        // The zip is unpacked beside itself: /a/b.zip goes into /a/ followed by FIRST_ROOT_DIR.
        // mkdirs runs first so the target exists. Its result is not checked because it returns
        // false when the folder is already there.
        String targetDir = savePath + File.separator + FirstPackage.FIRST_ROOT_DIR;
        try {
            new File(targetDir).mkdirs();
            ZipUtils.unzip(file.getAbsolutePath(), targetDir);
        } catch (Exception e) {
            onError(null, savePath, e);
            // Returning here means onUnZip is reported only after a successful unpack. onDown has
            // already been called for the file either way.
            return;
        }
        onUnZip(file, targetDir);
    }

    @Override
    public void onError(Exception e) {
        onError(null, null, e);
    }
}
