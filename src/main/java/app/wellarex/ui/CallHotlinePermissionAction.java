package app.wellarex.ui;

import com.yanzhenjie.permission.Action;

import com.jr.android.utils.PhoneUtils;

import java.util.List;

/**
 * Calls the service hotline once the permission is granted.
 */
public final class CallHotlinePermissionAction<T> implements Action<List<String>> {

    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final CallHotlinePermissionAction INSTANCE = new CallHotlinePermissionAction();

    @Override
    public final void onAction(List<String> data) {
        // The number is fixed here and ignores the granted list.
        PhoneUtils.call("4000000000");
    }
}
