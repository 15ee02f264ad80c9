/*
 * Express-ad interaction listener whose only effect on the screen comes from successful rendering,
 * when the rendered ad view replaces everything in the given container. Clicks, shows and render
 * failures are only logged, so a failed render leaves the container's earlier content in place.
 */
package app.signin.redpacket;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.log.Logger2;

public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ViewGroup container;

    public AdInteractionListener(ViewGroup viewGroup) {
        this.container = viewGroup;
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
    public void onRenderFail(View view, String msg, int code) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.e("渲染成功");
        // Clearing first keeps a single ad view in the container, even if rendering succeeds more
        // than once.
        this.container.removeAllViews();
        this.container.addView(view);
    }
}
