/*
 * Back-button listener that closes ClassifyActivity with finish, skipping any onBackPressed
 * handling.
 */
package app.classify;

import android.view.View;

import com.jr.android.ui.classfiy.ClassifyActivity;

public final class ClassifyBackClickListener implements View.OnClickListener {
   public final ClassifyActivity activity;

   public ClassifyBackClickListener(ClassifyActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
