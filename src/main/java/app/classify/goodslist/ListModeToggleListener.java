/*
 * Switches the bottomRv goods list between a two-column grid and a one-column list. Each click
 * swaps the icon, the layout manager and the adapter together.
 */
package app.classify.goodslist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ResourceIds;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;

public final class ListModeToggleListener implements View.OnClickListener {
    public final ClassifyGoodsListActivity activity;

    public ListModeToggleListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // listType 1 means the grid is showing. Any other value, including 2, switches to the
        // grid, and 1 switches back to the list, which stores 2.
        if (activity.listType != 1) {
            // The grid uses getGoodsAdapter and the list uses getGoodsHorizontalAdapter, so each
            // layout is paired with its own adapter.
            activity.listType = 1;
            ((ImageView) activity.findViewById(ResourceIds.imgList)).setImageResource(R.mipmap.ic_search_row);
            ((RecyclerViewX) activity.findViewById(ResourceIds.bottomRv)).setLayoutManager(new GridLayoutManager(activity.getActivity(), 2));
            ((RecyclerViewX) activity.findViewById(ResourceIds.bottomRv)).setAdapter(activity.getGoodsAdapter());
        } else {
            activity.listType = 2;
            ((ImageView) activity.findViewById(ResourceIds.imgList)).setImageResource(R.mipmap.ic_search_list);
            ((RecyclerViewX) activity.findViewById(ResourceIds.bottomRv)).setLayoutManager(new LinearLayoutManager(activity.getActivity()));
            ((RecyclerViewX) activity.findViewById(ResourceIds.bottomRv)).setAdapter(activity.getGoodsHorizontalAdapter());
        }
    }
}
