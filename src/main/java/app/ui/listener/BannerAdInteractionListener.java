/*
 * Forwards the SDK's interaction callbacks for a bound banner to the owning BannerAd2, reporting
 * each event through the banner's ad action report and through AdConfigHelper.notifyGameAdAction
 * with the game name. Clicks are reported every time, while the show event is gated on the
 * banner's shown flag so it is reported once per bound ad.
 */
package app.ui.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;

/**
 * banner广告交互监听
 */

public class BannerAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final BannerAd2 banner;

    public BannerAdInteractionListener(BannerAd2 owner) {
        this.banner = owner;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogFacade.debug( "gamesdk_ttBannerAd", "NativeBanner  onAdCreativeClick");
        BannerAd2.reportEventOf(this.banner, (byte)2);
        AdConfigHelper.notifyGameAdAction(BannerAd2.getGameName(this.banner), 3, 2);
    }

    /**
     * Reports exactly as onAdCreativeClick does, so both kinds of click produce action type 2.
     */
    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogFacade.debug( "gamesdk_ttBannerAd", "NativeBanner  onAdClicked");
        BannerAd2.reportEventOf(this.banner, (byte)2);
        AdConfigHelper.notifyGameAdAction(BannerAd2.getGameName(this.banner), 3, 2);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // The flag is cleared by BannerAd2.bindAd, so repeated show callbacks for the same ad are
        // only logged.
        if(!BannerAd2.isShown(this.banner)) {
            BannerAd2.setShown(this.banner, true);
            LogFacade.debug( "gamesdk_ttBannerAd", "NativeBanner onAdShow");
            BannerAd2.reportEventOf(this.banner, (byte)1);
            AdConfigHelper.notifyGameAdAction(BannerAd2.getGameName(this.banner), 3, 1);
        } else {
            LogFacade.debug( "gamesdk_ttBannerAd", "NativeBanner onAdShow and not report");
        }
    }
}
