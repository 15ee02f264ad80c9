/*
 * Click handler for the sale sort header, built like the price and commission handlers. The first
 * click switches the shared model to sale order, descending, and highlights only the sale label
 * and arrow. Each click after that flips the direction. Every click reloads through refreshData.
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

public final class SaleSortListener implements View.OnClickListener {

    public final TMGJActivity activity;

    public SaleSortListener(TMGJActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewInstance) {
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String order_by = model.order_by;
        // Compares case-sensitively and accepts null, so a null, empty or other order_by counts as
        // switching to sale.
        if (StringsKt.equals(order_by, "sale", false) == false) {
            model.order_by = "sale";
            // Switching in always starts descending.
            model.sort = "desc";
            ((TextView)this.activity.findViewById(ResourceIds.common)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((TextView)this.activity.findViewById(ResourceIds.tvPrice)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((TextView)this.activity.findViewById(ResourceIds.tvSale)).setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
            ((TextView)this.activity.findViewById(ResourceIds.tvMoney)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ((ImageView)this.activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_desc);
            ((ImageView)this.activity.findViewById(ResourceIds.imgPrice)).setImageResource(R.mipmap.ic_def);
            ((ImageView)this.activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_def);
        } else {
            String sort = model.sort;
            // "asc" becomes "desc", and any other value, null included, becomes "asc".
            if (StringsKt.equals(sort, "asc", false)) {
                model.sort = "desc";
                ((ImageView)this.activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_desc);
            } else {
                model.sort = "asc";
                ((ImageView)this.activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_asc);
            }
        }

        // Reached from both branches, so a direction flip alone also reloads.
        this.activity.refreshData();
    }
}
