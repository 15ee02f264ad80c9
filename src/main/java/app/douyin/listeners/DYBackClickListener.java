/*
 * Click listener that turns a tap on the back view into the video activity's own back-press
 * handling.
 */
package app.douyin.listeners;

import android.view.View;

import com.jr.android.ui.douyin.DYVideoActivity;

public final class DYBackClickListener implements View.OnClickListener {
    public final DYVideoActivity activity;

    public DYBackClickListener(DYVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
