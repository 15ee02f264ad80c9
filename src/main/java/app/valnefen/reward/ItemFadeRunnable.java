/*
 * Runnable that fades out an earn-list row. It sizes the fade's duration from the view's measured
 * height and attaches the animation to the row's item view. It then registers
 * ItemAnimationListener so the last list entry is removed when the fade ends.
 */
package app.valnefen.reward;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.log.Logger2;
import app.filter.DensityUtils;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import org.alnotia.core.base.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFadeRunnable implements Runnable {

  @Override
  public final void run() {
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.5F, 0.0F);
    // one second of fading per 42dp of measured height
    double l =
        Math.floor((double) this.view.getMeasuredHeight() / DensityUtils.INSTANCE.dip2px(adapter.mContext,
            42.0F)) * 1000;

    // Example: a view 300 px tall with 42 dp equal to 126 px gives floor(2.38) × 1000 = 2000 ms. A
    // view under 42 dp, or one not yet measured, gives 0.
    Logger2.log("count:" + l);

    localAlphaAnimation.setDuration((long) l);
    // Fill-after keeps the row at its final alpha after the fade instead of restoring it.
    localAlphaAnimation.setFillAfter(true);
    View itemView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
    itemView.setAnimation(localAlphaAnimation);
    localAlphaAnimation.setAnimationListener(new ItemAnimationListener(this));
  }

  public ItemFadeRunnable(View view, EarnFragment.Adapter adapter, BaseAdapter.BaseViewHolder holder) {
    this.view = view;
    this.adapter = adapter;
    this.holder = holder;
  }

  public final View view;

  public final EarnFragment.Adapter adapter;

  public final BaseAdapter.BaseViewHolder holder;
}
