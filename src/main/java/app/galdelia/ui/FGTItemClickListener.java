/*
 * Item click handler for the category list: it looks up the clicked entry in the activity's
 * category adapter and navigates to that entry's route.
 */
package app.galdelia.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.newModel.FGTSpecialData;
import com.jr.android.ui.index.galdeLia.FGTActivity;
import com.jr.android.utils.RouteUtils;

/**
 * Opens the route of the clicked category item.
 */
public final class FGTItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FGTActivity activity;

    public FGTItemClickListener(FGTActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // The item is cast to FGTSpecialData, so the adapter must hold that type; pos is the
        // adapter position passed in by the click.
        RouteUtils.INSTANCE.navigation(activity.getActivity(), ((FGTSpecialData)activity.getCategoryAdapter().getItem(pos)).getRoute());
    }
}
