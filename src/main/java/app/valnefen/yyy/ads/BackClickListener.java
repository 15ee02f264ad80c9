/*
 * Click listener that routes a tap to the activity's onBackPressed, so the view acts like the
 * system back key.
 */
package app.valnefen.yyy.ads;

import android.view.View;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

public final class BackClickListener implements View.OnClickListener {
    public final YYYActivity activity;

    public BackClickListener(YYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

}
