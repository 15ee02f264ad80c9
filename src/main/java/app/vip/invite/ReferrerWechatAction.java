/*
 * Handles the copy button in the referrer dialog. When the referrer's weChatNumber is empty it
 * only shows a toast. Otherwise it copies the number to the clipboard, shows a longer toast and
 * opens the messaging app through ShareLocalUtils.openWechat.
 */
package app.vip.invite;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.utils.ShareLocalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.filter.ClipboardUtils;
import app.quavavo.util.StringUtils;
import app.quick.view.ViewHolder;

public final class ReferrerWechatAction extends Lambda implements Function2 {
    public final ReferrerDialogSetup parent;
    public final Dialog dialog;

    public ReferrerWechatAction(ReferrerDialogSetup parent, Dialog dialog) {
        super(2);
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((View) o, (ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        // bean.referer_parent is dereferenced directly, so the referrer data must be present
        // before this dialog is shown.
        if (StringUtils.INSTANCE.isEmpty(parent.bean.referer_parent.weChatNumber)) {
            parent.fragment.toast("导师尚未填写微信");
        } else {
            //复制到剪切板
            FragmentActivity activity = parent.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            ClipboardUtils.INSTANCE.copyTxt(activity, parent.bean.referer_parent.weChatNumber);
            parent.fragment.toastLong("复制成功，正在拉起微信");
            // The activity is looked up again; a null here throws a NullPointerException after the
            // number has already been copied.
            FragmentActivity wechatActivity = parent.fragment.getActivity();
            if (wechatActivity == null) {
                Intrinsics.throwNpe();
            }
            ShareLocalUtils.INSTANCE.openWechat(wechatActivity);
        }
        // Dismissal sits outside the branch, so the dialog closes whether or not a number was
        // found.
        dialog.dismiss();
    }
}
