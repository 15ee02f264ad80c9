/*
 * Passes the view's measured height to the fragment's parent as the top height. getMeasuredHeight
 * is 0 until the view has been measured, so this must run after layout.
 */
package app.home.category;

import android.view.View;

import com.jr.android.ui.index.first.FirstFragment;

public final class TopHeightRunnable implements Runnable {

  public final View view;
  public final FirstFragment fragment;

  public TopHeightRunnable(View view, FirstFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  @Override public final void run() {
    fragment.getParent().setTopHeight(view.getMeasuredHeight());
  }
}
