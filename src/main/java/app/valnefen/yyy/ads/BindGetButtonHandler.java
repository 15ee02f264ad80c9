/*
 * Sets up a dialog's content. Given the dialog and its view holder, it wires the view with id
 * getBtn to a GzDialogClickHandler. This handler keeps the activity and the log entry it was built
 * with. The click handler reads both back through it, opens the follow-up dialog and closes this
 * one.
 */
package app.valnefen.yyy.ads;

import android.app.Dialog;

import com.juzhe.www.R;
import com.jr.android.model.YYYModel;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class BindGetButtonHandler extends Lambda implements Function2 {

    public final YYYModel.DataBean.LogListBean bean;
    public final YYYActivity activity;

    public BindGetButtonHandler(YYYActivity act, YYYModel.DataBean.LogListBean bean) {
        super(2);
        this.activity = act;
        this.bean = bean;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object dialog, Object holder) {
        this.invoke((Dialog) dialog, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.setOnClick(new GzDialogClickHandler(this, dialog), R.id.getBtn);
    }
}
