/*
 * Receives the outcome of a cache clear started from SettingClickListener. On success it toasts,
 * shows "0MB" in the cache label and tags the clicked view with true; on failure it toasts an
 * error. Either way the activity's loading dialog is dismissed afterwards.
 */
package app.setting.callbacks;

import android.view.View;
import android.widget.TextView;

import app.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheClearCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SettingClickListener owner;
    public final View view;


    public CacheClearCallback(SettingClickListener owner, View view) {
        super(1);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean b) {
        this.invoke(b.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        if (it) {
            this.owner.getActivity().toast("全部清理了");
            TextView cacheTv = this.owner.getActivity().findViewById(ResourceIds.cacheTv);
            Intrinsics.checkExpressionValueIsNotNull(cacheTv, "cacheTv");
            cacheTv.setText("0MB");
            this.view.setTag(true);
        } else {
            this.owner.getActivity().toast("清理失败");
        }

        // This runs after both branches, so the loading dialog closes however the clear went.
        this.owner.getActivity().getLoadingDialog().dismiss();
    }
}
