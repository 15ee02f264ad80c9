/*
 * Confirm-dialog callback for VIPFragment121. When the user confirms, it copies the fragment's
 * wxNo to the clipboard through AppUtils and then opens the messaging app. When the user cancels,
 * nothing happens, and the ViewHolder argument is never used.
 */
package app.vip.invite;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.vip.VIPFragment121;
import com.jr.android.utils.ShareLocalUtils;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class Vip121CopyWechatAction extends Lambda implements Function2 {
    public final VIPFragment121 fragment;

    public Vip121CopyWechatAction(VIPFragment121 fragment) {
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
            // If the fragment has lost its activity, Kotlin's intrinsic throws a
            // NullPointerException here, before anything is copied.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            AppUtils.INSTANCE.CopyTxtToClipboard(activity, fragment.getWxNo());
            //打开微信
            FragmentActivity wechatActivity = fragment.getActivity();
            // The activity is fetched again, so a null at this point throws only after the copy
            // has succeeded.
            if (wechatActivity == null) {
                Intrinsics.throwNpe();
            }
            ShareLocalUtils.INSTANCE.openWechat(wechatActivity);
        }
    }
}
