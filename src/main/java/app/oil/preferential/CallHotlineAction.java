/*
 * Permission callback that dials a fixed hotline number when run; one shared INSTANCE serves all
 * callers, and the permission list is not read.
 */
package app.oil.preferential;

import com.jr.android.utils.PhoneUtils;

import java.util.List;

import com.yanzhenjie.permission.Action;
public final class CallHotlineAction<T> implements Action<List<String>>{

    public static final CallHotlineAction INSTANCE = new CallHotlineAction<>();

    // dials the customer service hotline
    @Override
    public final void onAction(List<String> list) {
        PhoneUtils.call("400-000-0000");
    }
}
