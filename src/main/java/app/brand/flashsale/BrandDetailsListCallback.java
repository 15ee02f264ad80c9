/*
 * Loads a brand's detail page into the detail activity through a paged list: it requests
 * brand_detail with the brand id from the activity's params. On refresh it fills the header with
 * the logo, name and introduction before replacing the item list. Load-more only appends items and
 * leaves the header as it is.
 */
package app.brand.flashsale;

import android.widget.TextView;

import com.jr.android.model.BrandDetailsModel;
import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity;

import java.util.List;

import app.image.request.ImageLoader2;
import app.net.HttpClientHolder;
import org.alnotia.core.widgets.ImageViewCircle;
import org.alnotia.core.widgets.RecyclerViewX;

import app.ResourceIds;

public final class BrandDetailsListCallback extends RecyclerViewX.OnBindListener<BrandDetailsModel> {
    public final BFSDetailActivity activity;

    public BrandDetailsListCallback(BFSDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(BrandDetailsModel model) {
        List<BrandDetailsModel.DataBean.ItemsBean> items = model.data.items;
        if (items != null) {
            activity.getAdapter().addData(items);
        }
    }

    @Override
    public void onRefresh(BrandDetailsModel model) {
        // Header fields are written only on refresh, from the same response that supplies the
        // first items.
        ImageLoader2.INSTANCE.loadImage(
                activity.getActivity(),
                model.data.brand_logo,
                (ImageViewCircle) activity.findViewById(ResourceIds.coverIv));

        ((TextView) activity.findViewById(ResourceIds.nameTv)).setText(model.data.tb_brand_name);
        ((TextView) activity.findViewById(ResourceIds.desTv)).setText(model.data.introduce);

        List<BrandDetailsModel.DataBean.ItemsBean> items = model.data.items;
        if (items != null) {
            activity.getAdapter().setNewData(items);
        }
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
        // Only the id is sent, with no page parameter; "0" is passed as the fallback for a missing
        // id param.
        builder.binder(activity.getActivity())
                .addParams("id", (String) activity.getParams("id", "0"));
    }

    @Override
    public String url() {
        return "goods/brand_detail";
    }
}
