/*
 * Click handler for views inside the fan detail dialog. The wechatIv view copies the fan's
 * weixin_no to the clipboard, shows a toast and calls openWechat. Any other view places a call to
 * the tapped item's phone number. Either way the dialog is then dismissed. The activity is reached
 * through the binder's chain of owner fields, which ends at the search activity.
 */
package app.fans.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.jr.android.newModel.FansDetail;
import com.jr.android.utils.ShareLocalUtils;
import com.juzhe.www.R;

import app.filter.ClipboardUtils;
import app.quavavo.util.StringUtils;
import app.quick.view.ViewHolder;
import com.jr.android.utils.PhoneUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FansDetailDialogAction extends Lambda implements Function2 {

    public final FansDetail detail;

    public final FansSearchDetailBinder viewAction;

    public final ViewHolder holder;

    public final Dialog dialog;

    public FansDetailDialogAction(FansDetail fansDetail, FansSearchDetailBinder setupAction, ViewHolder viewHolder, Dialog dialog2) {
        super(2);
        this.detail = fansDetail;
        this.viewAction = setupAction;
        this.holder = viewHolder;
        this.dialog = dialog2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        // The wechat branch uses the freshly fetched detail, while the call branch uses the
        // FansItem kept from the search row.
        if (view.getId() != R.id.wechatIv) {
            // any other clickable view dials the fan's phone number
            Activity activity2 = this.viewAction.state.owner.owner.activity.getActivity();
            if (activity2 != null) {
                PhoneUtils.startActionCall(activity2, this.viewAction.state.owner.item.getPhone());
            } else {
                // This branch throws when the activity is null, so a detached activity leaves the
                // dialog open.
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (!StringUtils.INSTANCE.isEmpty(this.detail.getWeixin_no())) {
            Activity activity = this.viewAction.state.owner.owner.activity.getActivity();
            // A null activity skips the copy without a toast, but the dialog is still dismissed
            // below.
            if (activity != null) {
                ClipboardUtils.INSTANCE.copyTxt(activity, this.detail.getWeixin_no());
                this.viewAction.state.owner.owner.activity.toast("复制成功");
                ShareLocalUtils.INSTANCE.openWechat(activity);
            }
        } else {
            this.viewAction.state.owner.owner.activity.toast("暂无微信");
        }
        // Runs after either branch, so one tap closes the dialog unless the call branch has
        // thrown.
        this.dialog.dismiss();
    }
}
