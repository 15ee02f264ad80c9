/*
 * Click handler for the sales sort button. It reads order_by and sort from the activity's shared
 * ClassifyGoodsModel, then either switches to sales ordering or flips its direction. It updates
 * the header colours and the sales arrow, then calls refreshData. The price, commission and
 * default listeners change the same fields, so whichever ran last decides the ordering used for
 * refreshes and paging.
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

public final class SaleSortListener implements View.OnClickListener {

    public final TMCSActivity activity;

    @Override
    public final void onClick(View view) {
        // A null classifyGoodsModel throws NullPointerException here, before any field or view
        // changes.
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }

        String value = model.order_by;
        int iconRes;
        // first tap selects sales order (descending), further taps flip the direction
        if (value == null || value.hashCode() != 3522631 || !value.equals("sale")) {
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            model.order_by = "sale";
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            model.sort = "desc";
            // Only the sales label is dark and the other three are greyed, so a single column
            // reads as active.
            TextView textView = (TextView)this.activity.findViewById(ResourceIds.common);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvPrice);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvSale);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvMoney);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            ImageView imageView = (ImageView)this.activity.findViewById(ResourceIds.imgSale);
            imageView.setImageResource(R.mipmap.ic_desc);
            imageView = (ImageView)this.activity.findViewById(ResourceIds.imgPrice);
            // iconRes carries the neutral icon so the commission arrow is reset the same way as
            // the price arrow.
            iconRes = R.mipmap.ic_def;
            imageView.setImageResource(R.mipmap.ic_def);
            imageView = (ImageView)this.activity.findViewById(ResourceIds.imgMoney);
            imageView.setImageResource(iconRes);
        } else {
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            value = model.sort;
            // Toggle rule: "asc" becomes "desc", and anything else, including "desc" or null,
            // becomes "asc". Taps after the first therefore alternate asc, desc, asc.
            if (value != null && value.hashCode() == 96881 && value.equals("asc")) {
                ClassifyGoodsModel sortModel = this.activity.classifyGoodsModel;
                if (sortModel == null) {
                    Intrinsics.throwNpe();
                }

                sortModel.sort = "desc";
                ImageView saleImage = (ImageView)this.activity.findViewById(ResourceIds.imgSale);
                saleImage.setImageResource(R.mipmap.ic_desc);
            } else {
                model = this.activity.classifyGoodsModel;
                if (model == null) {
                    Intrinsics.throwNpe();
                }

                model.sort = "asc";
                ImageView saleImage = (ImageView)this.activity.findViewById(ResourceIds.imgSale);
                iconRes = R.mipmap.ic_asc;
                saleImage.setImageResource(iconRes);
            }
        }

        // Runs on every branch, so each tap reloads the list with the updated ordering.
        this.activity.refreshData();
    }

    public SaleSortListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
