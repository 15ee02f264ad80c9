/*
 * Handles clicks inside the red packet dialog by view id. The background image asks the server to
 * claim the gold red packet with the packet's id and times, and the close icon dismisses the
 * dialog. Other ids are ignored.
 */
package app.valnefen.reward;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.utils.HttpRequestUtils;
import com.juzhe.www.R;

import app.quick.view.ViewHolder;

public final class RedPacketClickHandler extends Lambda implements Function2 {
    public final RedPacketBinder owner;
    public final Dialog dialog;

    public RedPacketClickHandler(RedPacketBinder binder, Dialog dialog) {
        super(2);
        this.owner = binder;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((View) o1, (ViewHolder) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(holder, "vh");
        switch (view.getId()) {
            case R.id.bgIv:
                // Success goes to RedPacketDialogAction and failure to ToastErrorAction; the
                // dialog is not dismissed here.
                HttpRequestUtils.INSTANCE.obtainGoldRedPacket(String.valueOf(this.owner.data.getId()), this.owner.data.getTimes(), new RedPacketDialogAction(this), new ToastErrorAction(this));
                return;
            case R.id.closeIv:
                this.dialog.dismiss();
                return;
        }
    }
}
