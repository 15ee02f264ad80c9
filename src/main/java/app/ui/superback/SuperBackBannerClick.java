/*
 * Banner click listener for SuperBackActivity that navigates to the route of the tapped carousel
 * entry, using the activity's current carousel list.
 */
package app.ui.superback;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.superBack.SuperBackActivity;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class SuperBackBannerClick implements OnBannerListener {
    public final SuperBackActivity activity;

    public SuperBackBannerClick(SuperBackActivity superBackActivity) {
        this.activity = superBackActivity;
    }

    @Override
    public final void OnBannerClick(int i) {
        List<HomeModel.DataBean.CarouselBean> carousels = this.activity.getCarousels();
        // Nothing happens while the list is null or empty; otherwise position i chooses the entry,
        // e.g. the first slide routes with carousels.get(0).
        if (carousels != null && carousels.size() > 0) {
            RouteUtils.INSTANCE.navigation(this.activity, carousels.get(i).getRoute());
        }
    }
}
