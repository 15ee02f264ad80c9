/*
 * Click handler for share type 3: it refuses to share when no image is checked and hbCb is off,
 * showing a prompt to select at least one image. Otherwise it calls share with 0, the checkList
 * and type 3.
 */
package app.goods.share;

import android.view.View;
import android.widget.CheckBox;

import app.ResourceIds;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

public final class ShareTypeThreeClick implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public ShareTypeThreeClick(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.checkList.isEmpty()) {
            CheckBox hbCb = (CheckBox) activity.findViewById(ResourceIds.hbCb);
            // An empty checkList still passes when hbCb is checked.
            if (!hbCb.isChecked()) {
                activity.toast("请至少选择一张图片");
                return;
            }
        }
        activity.share(0, activity.checkList, 3);
    }
}
