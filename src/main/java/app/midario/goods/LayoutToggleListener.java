/*
 * Switches the goods list between a two-column grid and a one-column list. The activity's listType
 * records the current mode, 1 for grid and 2 for list. Each click moves to the other mode, swaps
 * the toggle icon, and installs a new layout manager together with the adapter that goes with it.
 */
package app.midario.goods;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;

import com.jr.android.ui.tmgj.TMGJActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LayoutToggleListener implements View.OnClickListener {
    public final TMGJActivity activity;

    public LayoutToggleListener(TMGJActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewInstance) {
        RecyclerViewX rv = null;
        // Any value other than 1, including a starting value of 0, switches to the grid.
        if (activity.listType != 1) {
            this.activity.listType = 1;
            ((ImageView)this.activity.findViewById(ResourceIds.imgList)).setImageResource(R.mipmap.ic_search_row);
            rv = this.activity.findViewById(ResourceIds.bottomRv);
            Intrinsics.checkExpressionValueIsNotNull(rv,   "bottomRv");
            // Two items per row; this grid manager is paired with getGoodsAdapter.
            rv.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.activity.getActivity(), 2)));
            rv = this.activity.findViewById(ResourceIds.bottomRv);
            rv.setAdapter(this.activity.getGoodsAdapter());
        } else {
            this.activity.listType = 2;
            ((ImageView)this.activity.findViewById(ResourceIds.imgList)).setImageResource(R.mipmap.ic_search_list);
            rv = this.activity.findViewById(ResourceIds.bottomRv);
            Intrinsics.checkExpressionValueIsNotNull(rv, "bottomRv");
            // Single column, paired with getGoodsHorizontalAdapter.
            rv.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity.getActivity())));
            rv = this.activity.findViewById(ResourceIds.bottomRv);
            // No data reload follows in either branch; only the layout and the adapter change.
            rv.setAdapter(this.activity.getGoodsHorizontalAdapter());
        }

    }
}
