/*
 * Wires up the referrer dialog once its view holder is ready. The close icon dismisses the dialog,
 * and the copy button runs ReferrerWechatAction. The bean and fragment fields are held only so
 * that action can read the referrer data and show messages through its parent reference.
 */
package app.vip.invite;

import android.app.Dialog;

import com.juzhe.www.R;
import com.jr.android.model.UserModel;
import com.jr.android.ui.vip.VIPFragment121;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class ReferrerDialogSetup extends Lambda implements Function2 {
    public final UserModel.DataBean bean;
    public final VIPFragment121 fragment;

    public ReferrerDialogSetup(UserModel.DataBean bean, VIPFragment121 fragment) {
        super(2);
        this.bean = bean;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Dialog) o1, (ViewHolder) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder holder) {
        holder.setOnClick(new DialogDismissAction(dialog), R.id.closeIv)
                .setOnClick(new ReferrerWechatAction(this, dialog), R.id.copyTv);
    }
}
