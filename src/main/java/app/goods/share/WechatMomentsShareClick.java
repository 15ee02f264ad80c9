/*
 * Click callback for the dialog's first button: it shares the first image path from the binder's
 * list to WeChat Moments through ShareHelper, with a fixed title and a result callback that
 * ignores its value.
 */
package app.goods.share;

import android.view.View;

import app.share.ShareHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

/** 弹窗微信分享点击 */
public final class WechatMomentsShareClick extends Lambda implements Function2 {
    public final ShareDialogBinder dialog;

    public WechatMomentsShareClick(ShareDialogBinder dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view, Object vh) {
        invoke((View) view, (ViewHolder) vh);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        // get(0) throws IndexOutOfBoundsException when the binder's image list is empty.
        ShareHelper.INSTANCE.imgToWechatMoments("分享图片", NoopIntConsumer.INSTANCE, (String) dialog.images.get(0));
    }
}
