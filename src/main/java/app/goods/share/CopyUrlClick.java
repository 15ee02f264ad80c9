/*
 * On click, copies the goods URL of the share screen's goods detail to the clipboard through
 * AppUtils, using the screen's Activity as context.
 */
package app.goods.share;

import android.view.View;

import com.jr.android.ui.goodsShare.GoodsShareActivity;
import app.util.AppUtils;

public final class CopyUrlClick implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public CopyUrlClick(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The goods detail is read at click time, so the URL copied is whatever the screen holds
        // then.
        AppUtils.INSTANCE.CopyTxtToClipboard(
                activity.getActivity(),
                activity.getGoodsDetail().getGoodsUrl());
    }
}
