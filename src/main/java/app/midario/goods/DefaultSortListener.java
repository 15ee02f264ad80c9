/*
 * Click handler for the default sort header. It clears the ordering field of the shared filter
 * model, highlights the default label, greys the other three labels and resets all three arrow
 * icons. It then reloads the list through refreshData.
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

public final class DefaultSortListener implements View.OnClickListener {
    public final TMGJActivity activity;

    public DefaultSortListener(TMGJActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewInstance) {
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // An empty order_by marks default order. Sort keeps its old value and is still sent with
        // the request; the next click on price, sale or commission sets it to "desc" in any case.
        model.order_by = "";
        ((TextView)this.activity.findViewById(ResourceIds.common)).setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
        ((TextView)this.activity.findViewById(ResourceIds.tvPrice)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        ((TextView)this.activity.findViewById(ResourceIds.tvSale)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        ((TextView)this.activity.findViewById(ResourceIds.tvMoney)).setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        ((ImageView)this.activity.findViewById(ResourceIds.imgPrice)).setImageResource(R.mipmap.ic_def);
        ((ImageView)this.activity.findViewById(ResourceIds.imgSale)).setImageResource(R.mipmap.ic_def);
        ((ImageView)this.activity.findViewById(ResourceIds.imgMoney)).setImageResource(R.mipmap.ic_def);

        this.activity.refreshData();
    }
}
