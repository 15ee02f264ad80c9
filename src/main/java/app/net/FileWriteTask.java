/*
 * Copies an input stream to a file in a given directory, appending or overwriting as requested,
 * and reports progress and the outcome to a FileCallbackListener. onASync does the copying and
 * posts progress actions to the UI thread through ActionExecutor. onAccept and onError pass the
 * resulting file or the exception to the listener. The counters sit in Ref objects so that posted
 * actions read the same values the loop keeps updating.
 */
package app.net;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.upload.listener.FileCallbackListener;
import org.alnotia.async.ActionExecutor;
import common.task.callback.AsyncCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileWriteTask implements AsyncCallback<File> {

    public final String directory;

    public final String fileName;

    public final InputStream input;

    public final boolean append;

    public final FileCallbackListener listener;

    @Override
    public File onASync() throws IOException {
        File dir = new File(this.directory);
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the parent directory must already
            // exist.
            dir.mkdir();
        }

        String path = this.directory + File.separatorChar + this.fileName;
        File file = new File(path);
        byte[] data = new byte[2048];
        // The total comes from available() before any read, so it is the byte count the stream
        // reported as readable without blocking at that moment.
        long totalLength = (long) this.input.available();
        LongRef totalRead = new LongRef();
        // Starting at zero makes the first time check pass at once, so the first chunk is reported
        // immediately.
        long notifyTime = 0L;
        totalRead.element = 0L;
        int read = this.input.read(data);
        FileOutputStream output = new FileOutputStream(path, this.append);
        BooleanRef notified = new BooleanRef();
        notified.element = false;

        while (read != -1) {
            totalRead.element += (long) read;
            output.write(data, 0, read);
            read = this.input.read(data);
            // progress is reported at most every 100 ms
            if (System.currentTimeMillis() - notifyTime > 100L) {
                if (!notified.element) {
                    // notified becomes true only when a report falls on the read that hit the end
                    // of the stream. Once true, it blocks later reports and the closing
                    // ProgressNotifyAction below. Example: if the final read returns -1 more than
                    // 100 ms after the previous report, that report sets the flag and no closing
                    // action is posted.
                    notified.element = read == -1;
                    ActionExecutor.INSTANCE.runOnUiThread(new LoadingNotifier(this, totalRead, totalLength, notified));
                }

                notifyTime = System.currentTimeMillis();
            }
        }

        // the last chunk was not reported yet
        if (!notified.element) {
            ActionExecutor.INSTANCE.runOnUiThread(new ProgressNotifyAction(this, totalRead, totalLength));
        }

        // Both streams are closed only after the loop has drained the input.
        output.close();
        this.input.close();
        return file;
    }

    @Override
    public void onAccept(File value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.listener.onResponse(value);
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "O_O");
        // The exception is handed on as an IOException, the type the listener's onFailure accepts.
        this.listener.onFailure((IOException) e);
    }

    public FileWriteTask(String directory, String fileName, InputStream input, boolean append, FileCallbackListener listener) {
        this.directory = directory;
        this.fileName = fileName;
        this.input = input;
        this.append = append;
        this.listener = listener;
    }
}
