/*
 * Banner click listener for RemoteFreePostActivity that opens the route of the tapped carousel
 * entry, using the list the activity holds at the time of the tap.
 */
package app.ui.remotefree;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class RemoteFreeBannerClick implements OnBannerListener {
    public final RemoteFreePostActivity activity;

    public RemoteFreeBannerClick(RemoteFreePostActivity remoteFreePostActivity) {
        this.activity = remoteFreePostActivity;
    }

    @Override
    public final void OnBannerClick(int i) {
        List<HomeModel.DataBean.CarouselBean> carousels = this.activity.getCarousels();
        // A null or empty list makes the tap a no-op; otherwise position i picks the entry, e.g.
        // tapping the second slide routes with carousels.get(1).
        if (carousels != null && carousels.size() > 0) {
            RouteUtils.INSTANCE.navigation(this.activity, carousels.get(i).getRoute());
        }
    }
}
