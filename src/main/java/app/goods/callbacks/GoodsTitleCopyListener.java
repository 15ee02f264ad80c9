/*
 * Long-press handler that copies the loaded goods title to the clipboard and shows a confirmation
 * toast. While the activity has no goods detail it copies nothing.
 */
package app.goods.callbacks;

import android.content.Context;
import android.view.View;

import app.filter.ClipboardUtils;

import com.jr.android.newModel.GoodsDetail;
import com.jr.android.ui.goods.GoodsDetailsActivity;

public final class GoodsTitleCopyListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        GoodsDetail goodsDetail = activity.getGoodsDetail();
        if (goodsDetail != null) {
            ClipboardUtils clipboardUtils = ClipboardUtils.INSTANCE;
            Context context = (Context)activity;
            String title = goodsDetail.getTitle();
            clipboardUtils.copyTxt(context, title);
            activity.toast("复制成功");
        }

        // Returning true consumes the long press even when nothing was copied, so no ordinary
        // click is performed after it.
        return true;
    }

    public final GoodsDetailsActivity activity;

    public GoodsTitleCopyListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }
}
