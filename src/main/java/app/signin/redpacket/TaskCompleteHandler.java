/*
 * Each time it is invoked, sends a task-complete request for the activity's idStr through
 * HttpRequestUtils. It passes ColonSplitHandler and SigninToastHandler as callbacks, and both
 * receive this handler so they can reach the activity.
 */
package app.signin.redpacket;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;
import com.jr.android.utils.HttpRequestUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TaskCompleteHandler extends Lambda<Unit> implements Function0<Unit> {

    public final SigninRedpacketActivity activity;

    public TaskCompleteHandler(SigninRedpacketActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void requestTaskComplete() {
        HttpRequestUtils.INSTANCE.taskComplete(activity, activity.idStr, new ColonSplitHandler(this), new SigninToastHandler(this));
    }

    @Override
    public Unit invoke() {
        requestTaskComplete();
        return Unit.INSTANCE;
    }
}
