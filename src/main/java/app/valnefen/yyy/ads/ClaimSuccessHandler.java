/*
 * Click callback that shows the claim-success toast on the activity and then closes the dialog it
 * was created with.
 */
package app.valnefen.yyy.ads;

import android.content.DialogInterface;
import android.view.View;

import com.jr.android.model.YYYModel;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class ClaimSuccessHandler extends Lambda implements Function2 {
    public final YYYActivity activity;
    public final boolean flag;
    public final YYYModel.DataBean.LogListBean bean;
    public final DialogInterface dialog;

    public ClaimSuccessHandler(YYYActivity act, boolean flag, YYYModel.DataBean.LogListBean bean, DialogInterface dialog) {
        super(2);
        this.activity = act;
        this.flag = flag;
        this.bean = bean;
        this.dialog = dialog;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object view, Object holder) {
        // The cast throws ClassCastException if the caller passes anything other than a View and a
        // ViewHolder.
        this.invoke((View) view, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The holder is checked under the name vh, so a null holder fails with an error that names
        // vh, not holder.
        Intrinsics.checkParameterIsNotNull(holder, "vh");
        this.activity.toast("领取成功");
        this.dialog.dismiss();
    }
}
