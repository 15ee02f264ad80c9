/*
 * Listener for an embedded express ad. A click is forwarded to the caller's onClickCallback, and a
 * successful render places the rendered view into the supplied container. Show and render-failure
 * events are only logged.
 */
package app.ad.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.log.Logger2;

// 嵌入式广告回调：统一管理点击与渲染容器填充
public final class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final kotlin.jvm.functions.Function0 onClickCallback;
    public final ViewGroup container;

    public ExpressAdInteractionHandler(
            kotlin.jvm.functions.Function0 onClickCallback,
            ViewGroup container
    ) {
        this.onClickCallback = onClickCallback;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.e("onAdClicked");
        // onClickCallback is invoked without a null check, so it has to be supplied.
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
        // Clearing the container first leaves the ad view as its only child, so a second render
        // success replaces the view instead of stacking another.
        container.removeAllViews();
        container.addView(view);
    }
}
