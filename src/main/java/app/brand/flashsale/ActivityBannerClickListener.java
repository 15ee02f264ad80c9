/*
 * Turns a banner tap on the activity into navigation to the route of the carousel entry at the
 * tapped position.
 */
package app.brand.flashsale;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.bigFlashSale.BFSActivity;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class ActivityBannerClickListener implements OnBannerListener {
    public final BFSActivity activity;

    public ActivityBannerClickListener(BFSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnBannerClick(int position) {
        List<HomeModel.DataBean.CarouselBean> list = activity.getCarousels();
        // Null or empty carousels mean no banner data has arrived yet, so the tap is ignored.
        if (list != null && list.size() > 0) {
            RouteUtils.INSTANCE.navigation(activity, list.get(position).getRoute());
        }
    }
}
