/*
 * Back-button listener that closes DuomaiActivity directly with finish instead of going through
 * onBackPressed.
 */
package app.classify;

import android.view.View;

import com.jr.android.ui.classfiy.DuomaiActivity;

public final class DuomaiBackClickListener implements View.OnClickListener {
   public final DuomaiActivity activity;

   public DuomaiBackClickListener(DuomaiActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
