/*
 * Sends the closing progress report for a FileWriteTask with the finished flag fixed to true. It
 * passes the task's file name, the bytes copied and the total taken before copying.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
public final class ProgressNotifyAction extends Lambda implements Function0 {

    public final FileWriteTask download;

    public final LongRef totalRead;

    public final long totalLength;

    @Override
    public Object invoke() {
        notifyLoading();
        return Unit.INSTANCE;
    }

    public final void notifyLoading() {
        // totalRead is the shared counter, so the value used is whatever the copy loop has reached
        // when this action runs on the UI thread.
        this.download.listener.onLoading(this.download.fileName, this.totalRead.element, this.totalLength, true);
    }

    public ProgressNotifyAction(FileWriteTask download, LongRef totalRead, long totalLength) {
        super(0);
        this.download = download;
        this.totalRead = totalRead;
        this.totalLength = totalLength;
    }
}
