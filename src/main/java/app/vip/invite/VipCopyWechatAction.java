/*
 * Confirm-dialog callback for VIPFragment. When the user confirms, it copies the fragment's wxNo
 * to the clipboard with AppUtils and then opens the messaging app through ShareLocalUtils. When
 * the user declines, nothing happens, and the ViewHolder argument is ignored.
 */
package app.vip.invite;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.vip.VIPFragment;
import com.jr.android.utils.ShareLocalUtils;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class VipCopyWechatAction extends Lambda implements Function2 {
    public final VIPFragment fragment;

    public VipCopyWechatAction(VIPFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ViewHolder) o, ((Boolean) o1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isConfirm) {
        if (isConfirm) {
            //复制到剪切板
            FragmentActivity activity = fragment.getActivity();
            // A missing activity throws a NullPointerException from Kotlin's check, so nothing is
            // copied or opened.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            AppUtils.INSTANCE.CopyTxtToClipboard(activity, fragment.getWxNo());
            //打开微信
            FragmentActivity wechatActivity = fragment.getActivity();
            // Looking the activity up again means that if it is gone between the two steps, this
            // throws after the copy has already succeeded.
            if (wechatActivity == null) {
                Intrinsics.throwNpe();
            }
            ShareLocalUtils.INSTANCE.openWechat(wechatActivity);
        }
    }
}
