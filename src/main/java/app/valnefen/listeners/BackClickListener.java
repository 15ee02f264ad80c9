/*
 * Sends a tap to the activity's back handling, the same as pressing the back key.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.ui.valnefen.ValneFenActivity;

// 返回
public final class BackClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public BackClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
