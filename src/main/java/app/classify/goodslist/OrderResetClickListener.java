/*
 * Restores the default order. It clears order_by, highlights the "common" label, greys the other
 * three labels, resets all three direction icons to ic_def, then reloads.
 */
package app.classify.goodslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;
import com.juzhe.www.R;

public final class OrderResetClickListener implements View.OnClickListener {
    public final ClassifyGoodsListActivity activity;

    public OrderResetClickListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // sort keeps its last value and is still sent. A later price, sale or commission click
        // sees order_by "" and starts again at desc.
        activity.classifyGoodsModel.order_by = "";
        ((TextView) activity.findViewById(ResourceIds.common)).setTextColor(activity.getResources().getColor(R.color.text_blank_22));
        ((TextView) activity.findViewById(ResourceIds.tvPrice)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
        ((TextView) activity.findViewById(ResourceIds.tvSale)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
        ((TextView) activity.findViewById(ResourceIds.tvMoney)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
        ((ImageView) activity.findViewById(ResourceIds.imgPrice)).setImageResource(R.mipmap.ic_def);
        ((ImageView) activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_def);
        ((ImageView) activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_def);
        activity.refreshData();
    }
}
