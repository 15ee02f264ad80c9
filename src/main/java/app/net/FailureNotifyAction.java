/*
 * Delivers a failed request to its listener and to the optional global failure hook from
 * HttpConfig, then calls onEnd last. The boolean passed to both is true only when the exception's
 * class is exactly ConnectException; a subclass compares unequal and yields false.
 */
package app.net;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.upload.listener.ResponseCallback;

import java.io.IOException;
import java.net.ConnectException;

public final class FailureNotifyAction extends Lambda implements Function0 {

    public final ResponseCallback listener;

    public final IOException exception;

    @Override
    public Object invoke() {
        notifyFailure();
        return Unit.INSTANCE;
    }

    public final void notifyFailure() {
        this.listener.onFailure(this.exception, Intrinsics.areEqual(this.exception.getClass(), ConnectException.class));
        Function2<IOException, Boolean, Unit> failedCallback = HttpClientHolder.HttpConfig.INSTANCE.getOnFailedCallback$bradarel_release();
        if (failedCallback != null) {
            // With no hook configured this step is skipped, and the listener's onEnd still runs.
            failedCallback.invoke(this.exception, Intrinsics.areEqual(this.exception.getClass(), ConnectException.class));
        }

        this.listener.onEnd();
    }

    public FailureNotifyAction(ResponseCallback listener, IOException exception) {
        super(0);
        this.listener = listener;
        this.exception = exception;
    }
}
