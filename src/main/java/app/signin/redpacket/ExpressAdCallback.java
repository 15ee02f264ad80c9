/*
 * Listens to an express ad's interaction and rendering events. Clicks, shows and render failures
 * are only logged, while a successful render replaces the container's contents with the rendered
 * ad view.
 */
package app.signin.redpacket;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.log.Logger2;

public final class ExpressAdCallback implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ViewGroup container;

    public ExpressAdCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int i) {
        Logger2.e("onAdClicked"
        );
    }

    @Override
    public void onAdShow(View view, int i) {
        Logger2.e("onAdShow"
        );
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Logger2.e("渲染成功");
        // Clearing first means a repeated successful render still leaves a single ad view in the
        // container.
        container.removeAllViews();
        container.addView(view);
    }
}
