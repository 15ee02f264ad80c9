/*
 * A stateless click listener shared through INSTANCE that asks the Bugly Beta SDK to check for an
 * upgrade.
 */
package app.about;

import android.view.View;

import com.tencent.bugly.beta.Beta;

public final class UpgradeCheckClickListener implements View.OnClickListener {
   public static final UpgradeCheckClickListener INSTANCE = new UpgradeCheckClickListener();

   public final void onClick(View it) {
      Beta.checkUpgrade();
   }
}
