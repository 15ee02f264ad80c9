/*
 * Posted at the end of an upload, this reports the final byte count to the request body's
 * listener, always with the finished flag set.
 */
package app.net;

import app.upload.listener.ProgressListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UploadCompletionNotifier extends Lambda implements Function0
{
    public final ProgressRequestBody request;
    public final Ref.LongRef bytesWritten;

    public UploadCompletionNotifier(ProgressRequestBody request, Ref.LongRef bytesWritten)
    {
        super( 0 );
        this.request = request;
        this.bytesWritten = bytesWritten;
    }

    @Override
    public Object invoke() {
        notifyListener();
        return Unit.INSTANCE;
    }

    /**
     * Nothing is reported when the body has no listener; the key, the shared count and
     * contentLength are read when this runs, not when it is built.
     */
    public final void notifyListener()
    {
        ProgressListener listener = this.request.getOnUploadingListener();
        if( listener != null )
        {
            String key = this.request.getKey();
            long written = this.bytesWritten.element;
            long total = this.request.contentLength();
            listener.onLoading( key, written, total, true );
        }

    }
}
