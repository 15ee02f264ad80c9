/*
 * Grows a target view by the status bar height and copies a source view's padding onto it, adding
 * the status bar height to the top padding, so the content sits below the status bar.
 */
package app.datepicker.bind.activity;

import android.view.View;
import android.view.ViewGroup;

import app.filter.ScreenUtils;

import org.alnotia.core.base.activities.ThemeActivity;

public final class StatusBarPaddingRunnable implements Runnable {
    public final ThemeActivity activity;
    public final View sourceView;
    public final View targetView;

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        // Relies on the measured height, which is 0 until the view has been measured. For example,
        // a measured 56 px with a 24 px status bar gives a height of 80 px.
        layoutParams.height = this.targetView.getMeasuredHeight() + ScreenUtils.INSTANCE.getStatusHeight(this.activity);
        View view = this.targetView;
        view.setPadding(this.sourceView.getPaddingLeft(), ScreenUtils.INSTANCE.getStatusHeight(this.activity) + this.sourceView.getPaddingTop(), this.sourceView.getPaddingRight(), this.sourceView.getPaddingBottom());
    }

    public StatusBarPaddingRunnable(View view, ThemeActivity themeActivity, View view2) {
        this.targetView = view;
        this.activity = themeActivity;
        this.sourceView = view2;
    }
}
