/*
 * Receives a converted link and stores it as the goods URL on the held detail. It then opens the
 * share screen with that detail, using the activity reached through the click listener.
 */
package app.goods.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.ChangeLinkModel;
import com.jr.android.newModel.GoodsDetail;
import com.jr.android.ui.goodsShare.GoodsShareActivity;

public final class ShareLinkCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object model) {
        invoke((ChangeLinkModel) model);
        return Unit.INSTANCE;
    }

    public final void invoke(ChangeLinkModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GoodsDetail target = detail;
        String shortUrl = it.getData().getShort_url();
        // The short link is preferred. When it is null, the full url from the same data is stored
        // instead.
        if (shortUrl == null) {
            shortUrl = it.getData().getUrl();
        }

        target.setGoodsUrl(shortUrl);
        // The URL is stored before the share screen opens, so that screen receives the detail with
        // the new link already set.
        GoodsShareActivity.Companion.action(holder.activity.getActivity(), detail);
    }

    public final GoodsDetail detail;
    public final GoodsViewClickListener holder;

    public ShareLinkCallback(GoodsDetail detail, GoodsViewClickListener holder) {
        super(1);
        this.detail = detail;
        this.holder = holder;
    }
}
