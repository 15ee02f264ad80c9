/*
 * Pull-to-refresh handler for FirstFragment that calls start() on the fragment's presenter, so a
 * refresh runs the same path as starting it.
 */
package app.home.category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.index.first.FirstFragment;

public final class FirstFragmentRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

  public final FirstFragment fragment;

  public FirstFragmentRefreshListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.getPresenter().start();
  }

}
