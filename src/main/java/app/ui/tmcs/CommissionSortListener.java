/*
 * Click handler for the commission sort button. It reads the activity's shared ClassifyGoodsModel,
 * whose order_by and sort fields hold the current ordering. It either switches to commission
 * ordering or flips its direction, then updates the header colours and arrow icons and asks the
 * activity to refresh. The price, sales and default sort listeners write the same two fields, so
 * whichever ran last decides the ordering used by refreshData and LoadMoreListener.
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

public final class CommissionSortListener implements View.OnClickListener {
    public final TMCSActivity activity;

    @Override
    public final void onClick(View view) {
        // classifyGoodsModel must be set before the first click; a null model throws
        // NullPointerException before anything changes.
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }

        String value = model.order_by;
        // first tap selects commission order (descending), further taps flip the direction
        if (value == null || value.hashCode() != 1018264811 || !value.equals("commission")) {
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            model.order_by = "commission";
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            model.sort = "desc";
            // Only the commission label is dark, and the default, price and sales labels turn
            // grey. The price and sales arrows reset to the neutral icon, so only one column looks
            // active.
            TextView textView = (TextView)this.activity.findViewById(ResourceIds.common);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvPrice);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvSale);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_gray_66));
            textView = (TextView)this.activity.findViewById(ResourceIds.tvMoney);
            textView.setTextColor(this.activity.getResources().getColor(R.color.text_blank_22));
            ImageView imageView = (ImageView)this.activity.findViewById(ResourceIds.imgPrice);
            imageView.setImageResource(R.mipmap.ic_def);
            imageView = (ImageView)this.activity.findViewById(ResourceIds.imgSale);
            imageView.setImageResource(R.mipmap.ic_def);
            imageView = (ImageView)this.activity.findViewById(ResourceIds.imgMoney);
            imageView.setImageResource(R.mipmap.ic_desc);
        } else {
            model = this.activity.classifyGoodsModel;
            if (model == null) {
                Intrinsics.throwNpe();
            }

            value = model.sort;
            // Toggle rule: "asc" becomes "desc", and anything else, including "desc", null or
            // empty, becomes "asc". Taps after the first therefore alternate asc, desc, asc.
            if (value != null && value.hashCode() == 96881 && value.equals("asc")) {
                ClassifyGoodsModel sortModel = this.activity.classifyGoodsModel;
                if (sortModel == null) {
                    Intrinsics.throwNpe();
                }

                sortModel.sort = "desc";
                ImageView moneyImage = (ImageView)this.activity.findViewById(ResourceIds.imgMoney);
                moneyImage.setImageResource(R.mipmap.ic_desc);
            } else {
                model = this.activity.classifyGoodsModel;
                if (model == null) {
                    Intrinsics.throwNpe();
                }

                model.sort = "asc";
                ImageView moneyImage = (ImageView)this.activity.findViewById(ResourceIds.imgMoney);
                moneyImage.setImageResource(R.mipmap.ic_asc);
            }
        }

        // Runs on every branch, so each tap reloads the list with the new ordering.
        this.activity.refreshData();
    }

    public CommissionSortListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
