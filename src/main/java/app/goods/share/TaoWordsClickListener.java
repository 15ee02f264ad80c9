package app.goods.share;

import android.view.View;

import common.filter.text.StringUtils;

import com.jr.android.newModel.GoodsDetail;
import com.jr.android.ui.goodsShare.GoodsShareActivity;
import com.jr.android.utils.Utils;

/**
 * Copies the cached share text if one exists; otherwise asks the presenter to fetch it from the
 * goods detail.
 */
public final class TaoWordsClickListener implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public TaoWordsClickListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A non-empty cached value short-circuits, so no request is made once words are loaded.
        if (!StringUtils.INSTANCE.isEmpty(activity.getTaoWords())) {
            Utils.INSTANCE.CopyTxtToClipboard(activity.getActivity(), activity.getTaoWords());
            return;
        }
        // Assumes the goods detail is already set; a null detail throws here.
        GoodsDetail detail = GoodsShareActivity.access$getGoodsDetail$p(activity);
        // 请求淘口令
        GoodsShareActivity.access$getPresenter$p(activity).requestTaoWords(detail.getGoodsId(),
                detail.getGoodsUrl(),
                detail.getTitle(),
                detail.getPicLogo());
    }
}
