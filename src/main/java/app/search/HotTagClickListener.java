/*
 * Opens the route of the tapped hot tag through the route helper.
 */
package app.search;

import android.view.View;

import com.jr.android.ui.search.SearchActivity;
import com.jr.android.utils.RouteUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HotTagClickListener implements
        TagFlowLayout.OnTagClickListener {

    public final SearchActivity activity;

    public HotTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTagClick(View view, int position,
                                    FlowLayout parent) {
        // The empty check skips navigation before hot data has loaded. Returning true marks the
        // tap as handled either way.
        if (!activity.getHotData().isEmpty()) {
            RouteUtils.INSTANCE.navigation(activity, activity.getHotData().get(position).getRoute());
        }
        return true;
    }
}
