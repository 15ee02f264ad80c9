/*
 * Handles taps in the fans-detail dialog opened from a FansListFragment, using the fragment's
 * activity and toasts. When the WeChat id is non-empty, the WeChat icon copies it, shows a toast
 * and opens WeChat; otherwise it shows a toast saying there is none. Any other view starts a call.
 * The dialog closes after either branch.
 */
package app.fans.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.filter.ClipboardUtils;
import app.quavavo.util.StringUtils;
import com.jr.android.utils.PhoneUtils;
import app.quick.view.ViewHolder;

import com.jr.android.newModel.FansDetail;
import com.jr.android.utils.ShareLocalUtils;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FansFragmentDialogClick extends Lambda implements kotlin.jvm.functions.Function2 {
    public final Dialog $dialog;
    public final FansDetailFragmentBinder $owner;
    public final ViewHolder $vh;
    public final FansDetail $detail;

    public FansFragmentDialogClick(FansDetail fansDetail, FansDetailFragmentBinder fansFragmentDialogListener, ViewHolder viewHolder, Dialog dialog) {
        super(2);
        this.$detail = fansDetail;
        this.$owner = fansFragmentDialogListener;
        this.$vh = viewHolder;
        this.$dialog = dialog;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        if (view.getId() == R.id.wechatIv) {
            if (!StringUtils.INSTANCE.isEmpty(this.$detail.getWeixin_no())) {
                // The fragment is reached through the owner chain that ends at the
                // FansItemClickListener; with no attached activity the copy and toasts are
                // skipped.
                FragmentActivity activity = this.$owner.state.$owner.owner.fragment.getActivity();
                if (activity != null) {
                    FragmentActivity it = activity;
                    ClipboardUtils.INSTANCE.copyTxt(it, this.$detail.getWeixin_no());
                    this.$owner.state.$owner.owner.fragment.toast("复制成功");
                    ShareLocalUtils.INSTANCE.openWechat(it);
                }
            } else {
                this.$owner.state.$owner.owner.fragment.toast("暂无微信");
            }
        } else {
            // Any other view calls the phone number of the clicked fans item
            FragmentActivity activity = this.$owner.state.$owner.owner.fragment.getActivity();
            if (activity != null) {
                // The phone number is taken from the tapped list item rather than from the fetched
                // detail.
                PhoneUtils.startActionCall(activity, this.$owner.state.$owner.item.getPhone());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Runs after both branches, so the dialog also closes when the WeChat id is empty.
        this.$dialog.dismiss();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }
}
