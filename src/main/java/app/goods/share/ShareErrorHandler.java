/*
 * Share failure callback: it ignores the error code and Throwable, shows a share-failed toast and
 * dismisses the share screen's loading dialog.
 */
package app.goods.share;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** 分享出错时的处理 */
public final class ShareErrorHandler extends Lambda<Unit> implements Function2<Integer, Throwable, Unit> {
    public final GoodsShareActivity activity;

    public ShareErrorHandler(GoodsShareActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer code, Throwable e) {
        // code.intValue() throws NullPointerException if the code arrives as null.
        invoke(code.intValue(), e);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Throwable e) {
        activity.toast("分享失败");
        activity.getLoadingDialog().dismiss();
    }
}
