/*
 * Restyles custom tab views when the selection changes. The selected tab's title is marked
 * selected at 17sp with its indicator shown; an unselected one reverts to 15sp with the indicator
 * gone. Reselecting a tab changes nothing.
 */
package app.valnefen.reward;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.valnefen.yyyPlus.YYYPlusActivity;
import com.juzhe.www.R;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final YYYPlusActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab, or a tab without a custom view, is skipped, since titleTv and indicatorTv
        // are looked up inside the custom view.
        if ((tab != null ? tab.getCustomView() : null) != null) {
            TextView textView = (TextView) this.activity.getView(R.id.titleTv, tab.getCustomView());
            TextView textView2 = (TextView) this.activity.getView(R.id.indicatorTv, tab.getCustomView());
            textView.setSelected(true);
            textView.setTextSize(17.0f);
            textView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if ((tab != null ? tab.getCustomView() : null) != null) {
            TextView textView = (TextView) this.activity.getView(R.id.titleTv, tab.getCustomView());
            TextView textView2 = (TextView) this.activity.getView(R.id.indicatorTv, tab.getCustomView());
            textView.setSelected(false);
            // This size must stay the counterpart of onTabSelected's 17sp, or a tab keeps the
            // wrong size after losing selection.
            textView.setTextSize(15.0f);
            textView2.setVisibility(View.GONE);
        }
    }

    public TabSelectionListener(YYYPlusActivity yyyPlusActivity) {
        this.activity = yyyPlusActivity;
    }
}
