/*
 * Click callback for the share dialog's second button: it opens WeChat through ShareLocalUtils,
 * using the Activity held by the dialog binder's ShareResultCallback host.
 */
package app.goods.share;

import android.view.View;

import com.jr.android.utils.ShareLocalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

/** 弹窗微信点击 */
public final class OpenWechatClick extends Lambda implements Function2 {
    public final ShareDialogBinder dialog;

    public OpenWechatClick(ShareDialogBinder dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view, Object vh) {
        invoke((View) view, (ViewHolder) vh);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        // The Activity is read through dialog.host at click time, so the host's activity field
        // must still be set when the button is tapped.
        ShareLocalUtils.INSTANCE.openWechat(dialog.host.activity);
    }
}
