/*
 * Setup callback for a dialog built around a view holder. It records the dialog on FansActivity
 * through setDialog, then wires the saveBtn view to a SaveWechatAction. That action reaches the
 * activity back through this object.
 */
package app.fans.listeners;

import android.app.Dialog;

import com.jr.android.ui.fans.FansActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class DialogSetupAction extends Lambda implements Function2 {

    public final FansActivity activity;

    public DialogSetupAction(FansActivity fansActivity) {
        super(2);
        this.activity = fansActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Dialog) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The dialog is handed over before any click can arrive, so the activity already holds it
        // when the save action runs.
        this.activity.setDialog(dialog);
        // SaveWechatAction keeps this object as its owner and reads the activity from it.
        viewHolder.setOnClick(new SaveWechatAction(this), R.id.saveBtn);
    }
}
