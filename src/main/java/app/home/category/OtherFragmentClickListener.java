/*
 * Click listener that scrolls the held OtherFragment back to the top, whichever view was clicked.
 */
package app.home.category;

import android.view.View;

import com.jr.android.ui.index.first.OtherFragment;

public final class OtherFragmentClickListener
    implements View.OnClickListener {

  public final OtherFragment fragment;

  public OtherFragmentClickListener(OtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.scrollTop();
  }
}
