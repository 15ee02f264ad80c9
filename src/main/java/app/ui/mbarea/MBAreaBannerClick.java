/*
 * Banner click listener for MBAreaActivity that navigates to the route of the tapped carousel
 * entry, reading whatever carousel list the activity holds at the moment of the tap.
 */
package app.ui.mbarea;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class MBAreaBannerClick implements OnBannerListener {
    public final MBAreaActivity activity;

    public MBAreaBannerClick(MBAreaActivity mBAreaActivity) {
        this.activity = mBAreaActivity;
    }

    @Override
    public final void OnBannerClick(int i) {
        List<HomeModel.DataBean.CarouselBean> carousels = this.activity.getCarousels();
        // Before any carousel data has been stored the list is null and the tap does nothing;
        // otherwise position i selects the entry, e.g. the third slide uses carousels.get(2).
        if (carousels != null) {
            RouteUtils.INSTANCE.navigation(this.activity, carousels.get(i).getRoute());
        }
    }
}
