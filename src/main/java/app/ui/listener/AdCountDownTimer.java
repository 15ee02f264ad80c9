/*
 * Countdown for a CardAdView's auto-closing ad. Each tick rewrites the auto-close tip with the
 * seconds remaining. When it finishes, it hides the ad view and its container and then removes the
 * ad view from the container.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.view.View;

import app.game.StringRes2;
import app.log.LogFacade;
import app.quavavo.util.SdkGlobals;

public class AdCountDownTimer extends CountDownTimer {
  public AdCountDownTimer(CardAdView owner, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.owner = owner;
  }

  public void onFinish() {
    LogFacade.debug("gamesdk_ttNativeAd", "startCountDown onFinish");
    CardAdView.getAdView(this.owner).setVisibility(View.GONE);
    CardAdView.getContainer(this.owner).setVisibility(View.GONE);
    CardAdView.getContainer(this.owner).removeView(CardAdView.getAdView(this.owner));
  }

  public void onTick(long millisUntilFinished) {
    // Whole seconds are rounded down and then shown plus one. For example, 2500 ms gives 2 and
    // displays 3, and any value under 1000 ms still displays 1.
    int min = (int)(millisUntilFinished / 1000L);
    CardAdView.getAutoCloseTip(this.owner).setText(SdkGlobals.getAppContext()
        .getString(StringRes2.cmgame_sdk_business_interstitial_countdown_pattern2, Integer.valueOf(min + 1)));
  }

  public final CardAdView owner;
}
