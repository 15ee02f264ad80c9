/*
 * Kotlin no-argument function object that asks the activity's presenter to requestCJ and returns
 * Unit. It fits wherever a Function0 action is expected, such as showAD.
 */
package app.valnefen.yyy.ads;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestCJAction extends Lambda implements Function0 {
    public final YYYActivity activity;

    public RequestCJAction(YYYActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        doRequest();
        return Unit.INSTANCE;
    }

    public final void doRequest() {
        activity.getPresenter().requestCJ();
    }

}
