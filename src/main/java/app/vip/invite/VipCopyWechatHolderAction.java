/*
 * Confirm-dialog callback reached through a VipContactDialogClickListener, whose fragment field
 * supplies both the activity and the wxNo value. When the user confirms, the number is copied to
 * the clipboard through AppUtils and the messaging app is opened through ShareLocalUtils. When the
 * user declines, the call does nothing.
 */
package app.vip.invite;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.utils.ShareLocalUtils;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class VipCopyWechatHolderAction extends Lambda implements Function2 {
    public final VipContactDialogClickListener holder;

    public VipCopyWechatHolderAction(VipContactDialogClickListener holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ViewHolder) o, ((Boolean) o1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isConfirm) {
        if (isConfirm) {
            //复制到剪切板
            FragmentActivity activity = holder.fragment.getActivity();
            // A null activity throws a NullPointerException through Kotlin's intrinsic before the
            // clipboard is touched.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            AppUtils.INSTANCE.CopyTxtToClipboard(activity, holder.fragment.getWxNo());
            //打开微信
            FragmentActivity wechatActivity = holder.fragment.getActivity();
            // The activity is read again, so a null here throws only after the copy.
            if (wechatActivity == null) {
                Intrinsics.throwNpe();
            }
            ShareLocalUtils.INSTANCE.openWechat(wechatActivity);
        }
    }
}
