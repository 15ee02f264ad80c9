/*
 * Back-button listener for ClassifyActivity2 that goes through onBackPressed, so the activity's
 * own back handling runs instead of a plain finish.
 */
package app.classify;

import android.view.View;

import com.jr.android.ui.classfiy.ClassifyActivity2;

public final class ClassifyActivity2BackClickListener implements View.OnClickListener {
   public final ClassifyActivity2 activity;

   public ClassifyActivity2BackClickListener(ClassifyActivity2 activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
