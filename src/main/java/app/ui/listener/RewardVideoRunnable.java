package app.ui.listener;

import com.cmcm.cmgame.activity.RewardVideoJs;

public class RewardVideoRunnable implements Runnable {
  public RewardVideoRunnable(RewardVideoJs.RewardVideoJsInterface rewardJs) {
    this.rewardJs = rewardJs;
  }

  public void run() {
    // Shows the reward ad through the host of the interface's outer object.
    RewardVideoJs.getRewardAdHost(rewardJs.outer).showRewardAd();
  }

  public final RewardVideoJs.RewardVideoJsInterface rewardJs;
}
