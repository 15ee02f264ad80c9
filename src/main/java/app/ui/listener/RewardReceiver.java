/*
 * Broadcast receiver that copies the ext_give_reward extra into the activity's give-reward state,
 * using false when the extra is absent. It then marks the reward as notified.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcm.cmgame.activity.H5GameActivity;

public class RewardReceiver extends BroadcastReceiver {
  public RewardReceiver(H5GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean rewardResult = intent.getBooleanExtra("ext_give_reward", false);
    H5GameActivity.setGiveReward(activity, rewardResult);
    H5GameActivity.setRewardNotified(activity, true);
  }

  public final H5GameActivity activity;
}
