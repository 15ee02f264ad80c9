/*
 * Click handler for the commission sort header. The first click switches the shared
 * ClassifyGoodsModel to commission order, descending, and highlights only the commission label and
 * arrow. Each click after that flips the direction between descending and ascending. Every click
 * ends with refreshData, so the goods list is loaded again in the new order.
 */
package app.midario.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.newModel.ClassifyGoodsModel;
import com.jr.android.ui.tmgj.TMGJActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommissionSortListener implements View.OnClickListener {
    public final TMGJActivity activity;

    public CommissionSortListener(TMGJActivity activity) {
            this.activity = activity;

    }

    @Override
    public final void onClick(View viewInstance) {
        // Shared filter model on the activity; the order_by and sort set here are what the search
        // request sends.
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String order_by = model.order_by;

        // Compares case-sensitively (ignoreCase false) and accepts null, so a null, empty or other
        // order_by counts as switching to commission.
        if (StringsKt.equals(order_by, "commission", false) == false) {
            model.order_by = "commission";
            // Switching in always starts descending, whatever sort was left by the previous
            // header.
            model.sort = "desc";
            ((TextView)this.activity.findViewById(ResourceIds.common)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((TextView)this.activity.findViewById(ResourceIds.tvPrice)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((TextView)this.activity.findViewById(ResourceIds.tvSale)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((TextView)this.activity.findViewById(ResourceIds.tvMoney)).setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
            ((ImageView)this.activity.findViewById(ResourceIds.imgPrice)).setImageResource(R.mipmap.ic_def);
            ((ImageView)this.activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_def);
            ((ImageView)this.activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_desc);
        } else {
            String sort = model.sort  ;
            // Any sort other than exactly "asc", null included, becomes "asc". So from "desc" one
            // click gives "asc" and the next click gives "desc" again.
            if (StringsKt.equals(sort, "asc", false) == false) {
                model.sort = "asc";
                ((ImageView)this.activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_asc);
            } else {
                model.sort = "desc";
                ((ImageView)this.activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_desc);
            }
        }

        // Reached from both branches, so flipping only the direction also reloads the list.
        this.activity.refreshData();
    }
}
