package app.goods.share;

import android.view.View;

import com.jr.android.ui.goodsShare.GoodsShareActivity;
import com.jr.android.utils.Utils;

public final class CopyUrlClick implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public CopyUrlClick(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Copies the goods URL to the clipboard.
        Utils.INSTANCE.CopyTxtToClipboard(
                activity.getActivity(),
                GoodsShareActivity.access$getGoodsDetail$p(activity).getGoodsUrl());
    }
}
