/*
 * Express ad listener that calls onClickCallback on a click and only logs show and render-failure
 * events. On a successful render it swaps the container's contents for the rendered ad view.
 */
package app.ad.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.log.Logger2;
import kotlin.jvm.functions.Function0;

public final class ExpressAdRenderHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Function0 onClickCallback;
    public final ViewGroup container;

    public ExpressAdRenderHandler(Function0 onClickCallback, ViewGroup container) {
        this.onClickCallback = onClickCallback;
        this.container = container;
    }

    @Override
    public void onAdClicked(View v, int type) {
        Logger2.e("onAdClicked");
        // There is no null check here, so onClickCallback must be non-null.
        onClickCallback.invoke();
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.e("onAdShow");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.e("渲染成功");
        // The container is emptied before adding, so it holds only the newest rendered view.
        container.removeAllViews();
        container.addView(view);
    }
}
