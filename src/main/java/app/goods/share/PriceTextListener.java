/*
 * Checkbox listener that stores its state under "sy" and rebuilds the share comment text in
 * commentTxtTv from the goods detail. Both branches write the original price, the after-coupon
 * price, a divider and an order line; only the checked branch adds a second divider and the
 * share-earnings line.
 */
package app.goods.share;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import app.prefs.AppPrefs;

public final class PriceTextListener implements CompoundButton.OnCheckedChangeListener {
    public final GoodsShareActivity activity;

    public PriceTextListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPrefs.INSTANCE.putValue("sy", isChecked);
        TextView commentTxtTv;
        StringBuffer buffer;
        if (isChecked) {
            commentTxtTv = (TextView) activity.findViewById(ResourceIds.commentTxtTv);
            buffer = new StringBuffer();
            buffer.append("【原    价】" + activity.getGoodsDetail().getPrice() + "元\n");
            buffer.append("【券后价】" + activity.getGoodsDetail().getEndPrice() + "元\n");
            buffer.append("-------------------\n");
            // For site "jd" or "pdd" the order line is the labelled goods URL; any other site,
            // including null, uses the screen's tao words. For example, price 99, end price 79 and
            // site "jd" give lines ending "99元" and "79元", the divider, then the URL line.
            buffer.append(
                    "jd".equals(activity.getGoodsDetail().getSite())
                            || "pdd".equals(activity.getGoodsDetail().getSite())
                            ? "【下单姿势】" + activity.getGoodsDetail().getGoodsUrl()
                            : activity.getTaoWords());
            buffer.append("\n");
            buffer.append("-------------------\n");
            // Present only when checked, so unchecking drops this line on the next rebuild.
            buffer.append("【用惠享再省】" + activity.getGoodsDetail().getShareGet() + "\n");
        } else {
            commentTxtTv = (TextView) activity.findViewById(ResourceIds.commentTxtTv);
            buffer = new StringBuffer();
            buffer.append("【原    价】" + activity.getGoodsDetail().getPrice() + "元\n");
            buffer.append("【券后价】" + activity.getGoodsDetail().getEndPrice() + "元\n");
            buffer.append("-------------------\n");
            buffer.append(
                    "jd".equals(activity.getGoodsDetail().getSite())
                            || "pdd".equals(activity.getGoodsDetail().getSite())
                            ? "【下单姿势】" + activity.getGoodsDetail().getGoodsUrl()
                            : activity.getTaoWords());
            buffer.append("\n");
        }
        // setText replaces the whole content, so earlier text in the view is overwritten.
        commentTxtTv.setText(buffer.toString());
    }
}
