/*
 * Listens to an express native ad's interaction events. On a click it logs and runs the supplied
 * callback. Once rendering succeeds, it puts the rendered ad view into the container. Show and
 * render-failure events are only logged.
 */
package app.valnefen.reward;

import android.view.View;
import android.view.ViewGroup;

import app.log.Logger2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.jvm.functions.Function0;

public final class AdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Function0 onClickAction;
    public final ViewGroup container;

    public AdInteractionHandler(Function0 act, ViewGroup vg) {
        this.onClickAction = act;
        this.container = vg;
    }

    @Override
    public void onAdClicked(View view, int i) {
        Logger2.e("onAdClicked");
        this.onClickAction.invoke();
    }

    @Override
    public void onAdShow(View view, int i) {
        Logger2.e("onAdShow");
    }

    @Override
    public void onRenderFail(View view, String str, int i) {
        Logger2.e("渲染失败");
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        Logger2.e("渲染成功");
        // Clearing the container first leaves only the newly rendered ad view in it, not one from
        // an earlier render.
        container.removeAllViews();
        container.addView(view);
    }
}
