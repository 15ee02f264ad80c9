/*
 * Runs the completion callbacks for a download that needed no transfer. The listener first gets
 * the file at download directory, separator and file name, then onEnd.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.File;

public final class DownloadSuccessAction extends Lambda implements Function0 {

    public final DownloadResponseCallback task;

    @Override
    public Object invoke() {
        notifySuccess();
        return Unit.INSTANCE;
    }

    public final void notifySuccess() {
        // Example: directory /data/files and name a.zip give /data/files/a.zip where the separator
        // is a slash.
        this.task.listener.onResponse(new File(this.task.builder.getDownloadDir$bradarel_release() + File.separatorChar +
                this.task.builder.getDownloadFileName$bradarel_release()));
        this.task.listener.onEnd();
    }

    public DownloadSuccessAction(DownloadResponseCallback task) {
        super(0);
        this.task = task;
    }
}
