/*
 * Click listener that forwards every click to the held activity's onBackPressed, so the bound view
 * behaves like the system back button.
 */
package app.douyin.hot.listeners;

import android.view.View;

import com.jr.android.ui.douyin.hot.DYHotActivity;

public final class BackClickListener implements View.OnClickListener {

    public final DYHotActivity activity;

    public BackClickListener(DYHotActivity dYHotActivity) {
        this.activity = dYHotActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
