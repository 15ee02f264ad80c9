/*
 * Contract for the reflectively created ad provider; GameAdManager treats a false result from a
 * show method as a cue to try its fallback instead.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public interface GameAdProvider {

    void destroyAd();

    void initAd(Activity ctx, GameInfo gameInfo, ViewGroup viewGroup, ViewGroup viewGroup2);

    void loadBannerAd();

    void loadInteractionAd();

    void loadRewardAd();

    boolean showBannerAd();

    boolean showInteractionAd();

    boolean showRewardAd(RewardAdListener listener);

    void hideBannerAd();

}
