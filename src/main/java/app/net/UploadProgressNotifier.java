/*
 * Progress notice posted by ProgressRequestBody during an upload: it passes the body's key, the
 * shared byte count, the file length and the shared finished flag to the body's listener.
 */
package app.net;

import app.upload.listener.ProgressListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UploadProgressNotifier extends Lambda implements Function0
{
    public final ProgressRequestBody request;
    public final Ref.LongRef bytesWritten;
    public final Ref.BooleanRef finished;

    public UploadProgressNotifier(ProgressRequestBody request, Ref.LongRef bytesWritten, Ref.BooleanRef finished)
    {
        super( 0 );
        this.request = request;
        this.bytesWritten = bytesWritten;
        this.finished = finished;
    }

    @Override
    public Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    /**
     * Nothing is reported when the listener is null; because the refs are read at run time, a
     * notice that runs after later chunks also reports their bytes.
     */
    public final void notifyListener()
    {
        ProgressListener listener = this.request.getOnUploadingListener();
        if( listener != null )
        {
            String key = this.request.getKey();
            long written = this.bytesWritten.element;
            long total = this.request.contentLength();
            listener.onLoading( key, written, total, this.finished.element );
        }

    }
}
