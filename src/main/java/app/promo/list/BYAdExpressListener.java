/*
 * Express-ad interaction listener that logs clicks, shows and render results; when a render
 * succeeds, it places the rendered ad view into the given container.
 */
package app.promo.list;

import android.view.View;
import android.view.ViewGroup;

import app.log.Logger2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BYAdExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ViewGroup adContainer;

    public BYAdExpressListener(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.e("onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.e("onAdShow");
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.e("渲染成功");
        // Clearing first keeps a single ad view in the container if rendering succeeds more than
        // once; a render failure leaves the container as it was.
        this.adContainer.removeAllViews();
        this.adContainer.addView(view);
    }
}
