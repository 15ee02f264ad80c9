/*
 * Click handler for the default sort option. It clears order_by in the activity's shared
 * ClassifyGoodsModel, makes the default label dark, and greys the price, sales and commission
 * labels with neutral arrows. It then reloads through refreshData.
 */
package app.ui.tmcs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.newModel.ClassifyGoodsModel;
import com.jr.android.ui.tmcs.TMCSActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSortListener implements View.OnClickListener {

    public final TMCSActivity activity;

    @Override
    public final void onClick(View view) {
        // A null classifyGoodsModel throws before any field or view changes.
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }

        // An empty order_by matches none of the other sort listeners' keys, so the next tap on any
        // of them starts at descending. sort keeps its previous value.
        model.order_by = "";
        TextView textView = (TextView)this.activity.findViewById(ResourceIds.common);
        textView.setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
        textView = (TextView)this.activity.findViewById(ResourceIds.tvPrice);
        textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        textView = (TextView)this.activity.findViewById(ResourceIds.tvSale);
        textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        textView = (TextView)this.activity.findViewById(ResourceIds.tvMoney);
        textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
        ImageView imageView = (ImageView)this.activity.findViewById(ResourceIds.imgPrice);
        imageView.setImageResource(R.mipmap.ic_def);
        imageView = (ImageView)this.activity.findViewById(ResourceIds.imgSale);
        imageView.setImageResource(R.mipmap.ic_def);
        imageView = (ImageView)this.activity.findViewById(ResourceIds.imgMoney);
        imageView.setImageResource(R.mipmap.ic_def);
        this.activity.refreshData();
    }

    public DefaultSortListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
