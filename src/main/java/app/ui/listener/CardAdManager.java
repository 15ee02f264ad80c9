/*
 * Single process-wide entry point for the large card ad shown while a game loads. Both showing and
 * preloading first skip VIP members, clearing any card ad, and then check the
 * loading_cardad_switch config flag, which defaults to on. The first show creates a CardAdView
 * that loads and then shows, and later shows rebind the existing one with the new container and
 * game.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import app.gamedata.AdConfig;
import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;
import app.membership.MembershipManager;

public class CardAdManager {

    public static CardAdManager instance;

    /**
     * Creates the manager on the first call, taking the class lock only while instance is still
     * null.
     */
    public static CardAdManager getInstance() {
        if (instance == null) {
            synchronized (CardAdManager.class) {
                if (instance == null) {
                    instance = new CardAdManager();
                }
            }
        }
        return instance;
    }

    public CardAdView cardAd;

    /**
     * Returns true when a new card was created and its load started, even though nothing is on
     * screen yet; for an existing card it returns whether showAd bound an ad.
     */
    public boolean showCardAd(ViewGroup v, String gameId, String gameName) {
        // vip状态不加载广告
        MemberInfoRes memberInfoRes = MembershipManager.getCachedInfo();
        if (memberInfoRes != null && memberInfoRes.isVip()) {
            cardAd = null;
            Log.i("gamesdk_ttNativeAdM","loadAd Vip member not show ad");
            return false;
        }
        // 广告开关
        boolean adSwitch = AdConfigHelper.getAdConfigTyped("",
                "loading_cardad_switch", true, boolean.class);
        if (!adSwitch) {
            LogFacade.info("gamesdk_ttNativeAdM","showAd adSwitch is false");
            return false;
        }
        if (cardAd == null) {
            // An empty slot id from AdConfig disables the card without creating a view.
            String codeId = AdConfig.getLoadingNativeId2();
            if(TextUtils.isEmpty(codeId)) {
                return false;
            } else {
                cardAd = new CardAdView(codeId);
                cardAd.loadAndShowAd(v, gameId, gameName);
                return true;
            }
        } else {
            return cardAd.rebindAd(v, gameId, gameName);
        }

    }

    public void dismissCardAd() {
        if (cardAd != null) {
            cardAd.dismissAd();
        }
    }

    /**
     * Preloads without showing; unlike showCardAd it keeps an existing CardAdView and just
     * requests another ad into its queue.
     */
    public void loadCardAd() {
        // vip状态不加载广告
        MemberInfoRes memberInfoRes = MembershipManager.getCachedInfo();
        if (memberInfoRes != null && memberInfoRes.isVip()) {
            cardAd = null;
            Log.i("gamesdk_ttNativeAdM","loadAd Vip member not load ad");
            return;
        }
        // 广告开关
        boolean adSwitch = AdConfigHelper.getAdConfigTyped("",
                "loading_cardad_switch", true, boolean.class);
        if (!adSwitch) {
            LogFacade.info("gamesdk_ttNativeAdM","loadAd adSwitch is false");
            return;
        }
        String codeId = AdConfig.getLoadingNativeId2();
        if(TextUtils.isEmpty(codeId)) {
            return;
        }
        if (cardAd == null) {
            cardAd = new CardAdView(codeId);
        }
        cardAd.loadAd();


    }


}
