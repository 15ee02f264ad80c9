package game.ad.interaction;

import java.util.List;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 游戏列表模板插屏的加载监听器：保存第一条广告，绑定展示监听器后渲染；失败时上报。
 */
public class GameListInteractionLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ListTemplateAd owner;

    public GameListInteractionLoadListener(ListTemplateAd ad) {
        owner = ad;
    }

    @Override
    public void onError(int code, String message) {
        LogFacade.debug("gamesdk_GL_EI_AD", "loadInteraction  onError - code: " + code + " message: " + message);
        // Uses the same action code as InteractionAd's load error, so both interstitials report
        // failures alike.
        ListTemplateAd.reportAction(owner, (byte) 21);
        GameErrorReport.reportGameError("onError-游戏列表模板插屏", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && !list.isEmpty()) {
            LogFacade.debug("gamesdk_GL_EI_AD", "loadInteraction load success express : " + list.size());
            // Only the first ad is kept; bind its listener before render() so the render result
            // reaches it.
            ListTemplateAd.setExpressAd(owner, list.get(0));
            ListTemplateAd.bindExpressAd(owner, ListTemplateAd.getExpressAd(owner));
            ListTemplateAd.getExpressAd(owner).render();
            // The other loaded ads are dropped.
            list.clear();
        }
    }
}
