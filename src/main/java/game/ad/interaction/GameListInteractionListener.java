package game.ad.interaction;

import android.view.View;

import app.log.LogFacade;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 游戏列表模板插屏的展示监听器：渲染成功即展示，展示后回调 owner 的 callback，其余事件只上报。
 */
public class GameListInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final ListTemplateAd owner;

    public GameListInteractionListener(ListTemplateAd ad) {
        owner = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ListTemplateAd.reportAction(owner, (byte) 2);
    }

    @Override
    public void onAdDismiss() {
        LogFacade.debug("gamesdk_GL_EI_AD", "onAdDismiss " + ListTemplateAd.getSceneName(owner));
    }

    @Override
    public void onAdShow(View view, int type) {
        ListTemplateAd.reportAction(owner, (byte) 1);
        // The callback only hears of a successful show, never of a render failure.
        if (ListTemplateAd.getCallback(owner) != null) {
            ListTemplateAd.getCallback(owner).onComplete();
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        ListTemplateAd.reportAction(owner, (byte) 40);
        LogFacade.debug("gamesdk_GL_EI_AD", "express onRenderFail:" + code + ":" + message);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // A successful render is what triggers the show. After a render failure nothing is shown
        // and only the report is sent.
        ListTemplateAd.showAd(owner);
    }
}
