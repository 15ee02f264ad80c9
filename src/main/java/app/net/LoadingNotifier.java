/*
 * Zero-argument callback that reports upload progress to the listener of a FileWriteTask, passing
 * the task's file name, the shared byte count, the total length and the finished flag.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LoadingNotifier extends Lambda implements Function0
{
    public final FileWriteTask upload;
    public final Ref.LongRef bytesRead;
    public final long totalLength;
    public final Ref.BooleanRef finished;

    public LoadingNotifier(FileWriteTask upload, Ref.LongRef bytesRead, long totalLength,  Ref.BooleanRef finished)
    {
        super( 0 );
        this.upload = upload;
        this.bytesRead = bytesRead;
        this.totalLength = totalLength;
        this.finished = finished;
    }

    @Override
    public Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    /**
     * The two Ref fields are read when this runs, not when it is built, so a late run reports the
     * count and flag as they are at that moment.
     */
    public final void notifyListener()
    {
        this.upload.listener.onLoading( this.upload.fileName, this.bytesRead.element, this.totalLength, this.finished.element );
    }
}
