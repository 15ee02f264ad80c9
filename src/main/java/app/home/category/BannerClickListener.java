/*
 * Routes a tap on a home banner slide to that slide's destination. The tapped index picks an entry
 * from the home model's carousel list, and that entry's route goes to the shared route helper with
 * the fragment's context. Taps are ignored while the home model is still null.
 */
package app.home.category;

import android.content.Context;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.first.FirstFragment;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import kotlin.KotlinNullPointerException;

/**
 * banner的点击事件
 * @param fragment 主页面的控制器
 */
public final class BannerClickListener implements OnBannerListener {
    public final FirstFragment fragment;

    public BannerClickListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(int it) {
        HomeModel homeModel = fragment.getHomeModel();
        if (homeModel != null) {
            RouteUtils utils = RouteUtils.INSTANCE;
            Context context = fragment.getContext();
            // A fragment detached from its host has no context, so this throws instead of
            // navigating.
            if (context == null) throw new KotlinNullPointerException();
            // The index must match the carousel list order; an index past the end throws.
            utils.navigation(context, homeModel.getData().getCarousel().get(it).getRoute());
        }
    }
}
