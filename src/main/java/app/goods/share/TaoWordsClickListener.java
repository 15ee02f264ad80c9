/*
 * Copies the activity's cached share password when it already holds one; otherwise asks the
 * presenter to fetch it using the current goods detail.
 */
package app.goods.share;

import android.view.View;

import app.quavavo.util.StringUtils;

import com.jr.android.newModel.GoodsDetail;
import com.jr.android.ui.goodsShare.GoodsShareActivity;
import app.util.AppUtils;

public final class TaoWordsClickListener implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public TaoWordsClickListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty cached value falls through to the network request instead of copying an empty
        // string.
        if (!StringUtils.INSTANCE.isEmpty(activity.getTaoWords())) {
            AppUtils.INSTANCE.CopyTxtToClipboard(activity.getActivity(), activity.getTaoWords());
            return;
        }
        // The goods id, URL, title and logo of this detail are all sent with the request.
        GoodsDetail detail = activity.getGoodsDetail();
        // 请求淘口令
        activity.getPresenter().requestTaoWords(detail.getGoodsId(),
                detail.getGoodsUrl(),
                detail.getTitle(),
                detail.getPicLogo());
    }
}
