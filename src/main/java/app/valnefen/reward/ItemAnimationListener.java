/*
 * Fade-end listener for the earn list. Once a row's fade finishes, it removes the last entry of
 * the list data, but only while the hosting activity is still running.
 */
package app.valnefen.reward;

import android.view.animation.Animation;

import app.quavavo.util.StringUtils;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

public final class ItemAnimationListener implements Animation.AnimationListener {

  @Override
  public void onAnimationEnd(Animation animation) {
    // The running check skips the removal once the activity has gone.
    if (StringUtils.INSTANCE.checkActivityIsRunning(runnable.adapter.this$0.getActivity())) {
      EarnFragment.Adapter localAdapter = runnable.adapter;
      // The index comes from the data size at the moment the fade ends, not when the animation
      // started.
      int index = localAdapter.this$0.adapter.getData().size() - 1;
      localAdapter.remove(index);
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  public ItemAnimationListener(ItemFadeRunnable runnable) {
    this.runnable = runnable;
  }

  public final ItemFadeRunnable runnable;
}
