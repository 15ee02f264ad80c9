/*
 * Click listener that drops the fragment's fans filter popup down under a given TextView; the view
 * passed to onClick is not used, so the anchor is fixed at construction.
 */
package app.fans.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.jr.android.ui.fans.FansListFragment;

public final class FansFilterClickListener implements View.OnClickListener {
    public final FansListFragment fragment;
    public final TextView view;

    public FansFilterClickListener(TextView textView, FansListFragment fansListFragment) {
        this.view = textView;
        this.fragment = fansListFragment;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popWindow = this.fragment.getFansPopWindow();
        // Nothing happens when the fragment has no popup or the popup is already showing.
        if (popWindow != null && !popWindow.isShowing()) {
            app.home.widgets.FansFilterPopup fansPopWindow = this.fragment.getFansPopWindow();
            if (fansPopWindow != null) {
                fansPopWindow.showAsDropDown(this.view, 0, 0);
            }
        }
    }
}
