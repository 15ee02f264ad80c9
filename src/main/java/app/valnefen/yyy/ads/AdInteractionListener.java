/*
 * Receives the ad SDK's callbacks for one express ad that showAD renders. A click runs the
 * caller's action, and a successful render puts the rendered ad view into the container. Show and
 * render failure are only logged.
 */
package app.valnefen.yyy.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.log.Logger2;
import kotlin.jvm.functions.Function0;

public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Function0 listener;
    public final ViewGroup container;

    public AdInteractionListener(Function0 listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.e("onAdClicked");
        // Runs the action handed to showAD, once for every click.
        listener.invoke();
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.e("onAdShow");
    }

    @Override
    public void onRenderFail(View p0, String p1, int p2) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View p0, float p1, float p2) {
        Logger2.e("渲染成功");
        // Clearing first keeps the container to a single child, so a second render does not stack
        // ad views.
        container.removeAllViews();
        container.addView(p0);
    }

}
