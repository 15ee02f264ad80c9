/*
 * Zero-argument Kotlin function that dismisses the share screen's loading dialog and returns Unit,
 * for use where a Function0 completion callback is expected.
 */
package app.goods.share;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 关掉loading */
public final class DismissLoadingTask extends Lambda implements Function0 {
    public final GoodsShareActivity activity;

    public DismissLoadingTask(GoodsShareActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        dismissLoading();
        return Unit.INSTANCE;
    }

    /**
     * Called from invoke, and can also be called directly without the Unit wrapper.
     */
    public final void dismissLoading() {
        activity.getLoadingDialog().dismiss();
    }
}
