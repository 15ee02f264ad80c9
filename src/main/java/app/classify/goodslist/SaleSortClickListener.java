/*
 * Handles clicks on the sales sort header. It updates the sort state kept in the activity's
 * classifyGoodsModel, restyles the four header labels and icons, then asks the activity to reload.
 * The first click on this header selects sale descending, and later clicks flip the direction.
 */
package app.classify.goodslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;
import com.juzhe.www.R;

public final class SaleSortClickListener implements View.OnClickListener {
    public final ClassifyGoodsListActivity activity;

    public SaleSortClickListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Putting the literal first means a null order_by or sort falls to the other branch
        // instead of throwing.
        if ("sale".equals(activity.classifyGoodsModel.order_by)) {
            // Only "asc" flips to "desc". Any other value, null included, becomes "asc", so
            // sale/desc turns into sale/asc after one click.
            if ("asc".equals(activity.classifyGoodsModel.sort)) {
                activity.classifyGoodsModel.sort = "desc";
                ((ImageView) activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_desc);
            } else {
                activity.classifyGoodsModel.sort = "asc";
                ((ImageView) activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_asc);
            }
        } else {
            // Switching from another order always starts at desc and sets the price and commission
            // icons to the neutral ic_def, so only the sales header shows a direction.
            activity.classifyGoodsModel.order_by = "sale";
            activity.classifyGoodsModel.sort = "desc";
            ((TextView) activity.findViewById(ResourceIds.common)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
            ((TextView) activity.findViewById(ResourceIds.tvPrice)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
            ((TextView) activity.findViewById(ResourceIds.tvSale)).setTextColor(activity.getResources().getColor(R.color.text_blank_22));
            ((TextView) activity.findViewById(ResourceIds.tvMoney)).setTextColor(activity.getResources().getColor(R.color.text_gray_66));
            ((ImageView) activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_desc);
            ((ImageView) activity.findViewById(ResourceIds.imgPrice)).setImageResource(R.mipmap.ic_def);
            ((ImageView) activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_def);
        }
        // Runs after either branch has changed the model, so the reload uses the new order.
        activity.refreshData();
    }
}
