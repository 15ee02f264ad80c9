/*
 * Turns a banner tap in the list fragment into navigation to the route of the carousel entry at
 * the tapped position.
 */
package app.brand.flashsale;

import android.content.Context;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.bigFlashSale.BFSListFragment;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class FragmentBannerClickListener implements OnBannerListener {
    public final BFSListFragment fragment;

    public FragmentBannerClickListener(BFSListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(int position) {
        List<HomeModel.DataBean.CarouselBean> list = fragment.getCarousels();
        // Ignored when no carousels are loaded; otherwise a detached fragment with no context
        // fails fast with a NullPointerException.
        if (list != null && list.size() > 0) {
            Context context = fragment.getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            RouteUtils.INSTANCE.navigation(context, list.get(position).getRoute());
        }
    }
}
