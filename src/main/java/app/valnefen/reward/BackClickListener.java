/*
 * Click listener that forwards a click to the activity's onBackPressed, so the button behaves like
 * the system back key.
 */
package app.valnefen.reward;

import android.view.View;

import com.jr.android.ui.valnefen.yyyPlus.YYYPlusActivity;

public final class BackClickListener implements View.OnClickListener {
    public final YYYPlusActivity activity;

    public BackClickListener(YYYPlusActivity yyyPlusActivity) {
        this.activity = yyyPlusActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
