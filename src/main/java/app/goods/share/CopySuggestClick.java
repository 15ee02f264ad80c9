/*
 * On click, copies the suggest text of the share screen's goods detail to the clipboard through
 * AppUtils, using the screen's Activity as context.
 */
package app.goods.share;

import android.view.View;

import com.jr.android.ui.goodsShare.GoodsShareActivity;
import app.util.AppUtils;

public final class CopySuggestClick implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public CopySuggestClick(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The goods detail is read at click time, so the text copied is whatever the screen holds
        // then.
        AppUtils.INSTANCE.CopyTxtToClipboard(
                activity.getActivity(),
                activity.getGoodsDetail().getSuggest());
    }
}
