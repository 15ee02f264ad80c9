/*
 * Click listener that ignores which view was clicked and always calls requestFenLei on the
 * fragment given at construction.
 */
package app.circle;

import android.view.View;

import com.jr.android.ui.circle.CircleItemFragment1;

public final class FenLeiClick implements View.OnClickListener {
   public final CircleItemFragment1 fragment;

   public FenLeiClick(CircleItemFragment1 fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      this.fragment.requestFenLei();
   }
}
