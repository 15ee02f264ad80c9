/*
 * Click handler that switches the goods list between two layouts, tracked in the activity's
 * listType field. Each tap flips listType, changes the toggle icon, installs a new layout manager
 * on bottomRv and sets the matching adapter from the activity. Setting the adapter again makes the
 * list rebind its items under the new layout.
 */
package app.ui.tmcs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;

import com.jr.android.ui.tmcs.TMCSActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.widgets.RecyclerViewX;

public final class LayoutToggleListener implements View.OnClickListener {

    public final TMCSActivity activity;

    @Override
    public final void onClick(View view) {
        RecyclerViewX recyclerView;
        BaseAdapter adapter;
        // switch between the two-column grid and the single-column list
        if (this.activity.listType != 1) {
            this.activity.listType = 1;
            ImageView listIcon = (ImageView)this.activity.findViewById(ResourceIds.imgList);
            listIcon.setImageResource(R.mipmap.ic_search_row);
            RecyclerView bottomRv = (RecyclerViewX)this.activity.findViewById(ResourceIds.bottomRv);
            Intrinsics.checkExpressionValueIsNotNull(bottomRv, "bottomRv");
            bottomRv.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 2));
            recyclerView = (RecyclerViewX)this.activity.findViewById(ResourceIds.bottomRv);
            adapter = this.activity.getGoodsAdapter();
        } else {
            this.activity.listType = 2;
            ImageView listIcon = (ImageView)this.activity.findViewById(ResourceIds.imgList);
            listIcon.setImageResource(R.mipmap.ic_search_list);
            RecyclerView bottomRv = (RecyclerViewX)this.activity.findViewById(ResourceIds.bottomRv);
            Intrinsics.checkExpressionValueIsNotNull(bottomRv, "bottomRv");
            bottomRv.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
            recyclerView = (RecyclerViewX)this.activity.findViewById(ResourceIds.bottomRv);
            adapter = this.activity.getGoodsHorizontalAdapter();
        }
        // The adapter is set after the layout manager, so the list rebuilds with the adapter that
        // matches the new layout.
        recyclerView.setAdapter(adapter);
    }

    public LayoutToggleListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
