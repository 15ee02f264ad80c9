/*
 * Shows a home-page advert block made of an optional image carousel inside a card and a vertical
 * list of the remaining ads. The host calls init with the ad list. init picks out the carousel
 * entry and skips all work when the data matches what is already shown. Otherwise it shows or
 * hides the card, runs initBanner for the carousel and runs initList for the rest. Child views are
 * reached through a lazily built id-to-view cache, and startAutoPlay and stopAutoPlay let the host
 * pause the carousel.
 */
package com.jr.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.home.widgets.BannerClickListener;
import app.home.widgets.BannerImageLoader;
import app.net.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.adapter.AdvertAdapter;
import com.juzhe.www.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AdvertViewGroup extends LinearLayout {
    /**
     * Maps view ids to found child views; it is created on first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    public AdvertAdapter advertAdapter;
    /**
     * Holds the carousel entry from the last redrawing init, or null when that list had none; init
     * also compares against it to detect unchanged data.
     */
    public HomeModel.DataBean.AdBean advertBanner;
    /**
     * Holds the non-carousel ads last shown; it stays null until the first init, which is how init
     * knows there is nothing to compare against.
     */
    public List<HomeModel.DataBean.AdBean> advertModels;
    /**
     * Holds the image paths fed to the carousel; initBanner rebuilds it from scratch on each call.
     */
    public List<String> images = new ArrayList();

    public AdvertViewGroup(Context context) {
        this(context, null);
    }

    public AdvertViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The view is inflated without a parent, so the layout params set below decide its size
        // before it is added as the only child.
        View inflate = View.inflate(context, R.layout.layout_advert, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        inflate.setLayoutParams(layoutParams);
        addView(inflate);
    }

    /**
     * Bit 2 of the mask marks the attribute set as omitted: a mask of 2 drops the passed set,
     * while a mask of 0 keeps it.
     */
    public AdvertViewGroup(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    /**
     * Writes advertBanner on the given view directly, bypassing init's comparison and any UI
     * refresh.
     */
    public static final void access$setAdvertBanner$p(AdvertViewGroup advertViewGroup, HomeModel.DataBean.AdBean adBean) {
        advertViewGroup.advertBanner = adBean;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or else finds it with findViewById and stores it. A null
     * result is stored too, but it is not treated as a hit, so the next call looks the id up
     * again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Copies each carousel item's path into images in list order, then sets up the carousel's
     * loader, style, indicator gravity and images, starts it and attaches the click listener. init
     * calls it only when advertBanner is non-null; a null item list or a null path throws.
     */
    private final void initBanner() {
        // Clearing first keeps paths from an earlier init from piling up in the carousel.
        this.images.clear();
        HomeModel.DataBean.AdBean adBean = this.advertBanner;
        List<HomeModel.DataBean.AdBean.ListBeanX> list = adBean != null ? adBean.getList() : null;
        if (list != null) {
            for (HomeModel.DataBean.AdBean.ListBeanX listBeanX : list) {
                List<String> list2 = this.images;
                Intrinsics.checkExpressionValueIsNotNull(listBeanX, "list");
                String path = listBeanX.getPath();
                if (path == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                list2.add(path);
            }
            Banner banner = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner.setImageLoader(new BannerImageLoader(this));
            Banner banner2 = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner2.setBannerStyle(1);
            Banner banner3 = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner3.setIndicatorGravity(6);
            Banner banner4 = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner4.setImages(this.images);
            Banner banner5 = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner5.start();
            Banner banner6 = (Banner) _$_findCachedViewById(ResourceIds.bannerAdvert);
            banner6.setOnBannerListener(new BannerClickListener(this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Builds a fresh adapter on every call, fills it with advertModels and attaches it with a
     * vertical linear layout manager, replacing any adapter from a previous init.
     */
    private final void initList() {
        this.advertAdapter = new AdvertAdapter();
        AdvertAdapter adapter = this.advertAdapter;
        if (adapter != null) {
            List<HomeModel.DataBean.AdBean> list = this.advertModels;
            if (list != null) {
                adapter.addData(list);
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.advertList);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "advertList");
                AdvertAdapter adapter2 = this.advertAdapter;
                if (adapter2 != null) {
                    recyclerView.setAdapter(adapter2);
                    RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ResourceIds.advertList);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "advertList");
                    recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("advertAdapter");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("advertAdapter");
        throw null;
    }

    public final void init(List<HomeModel.DataBean.AdBean> advertModels) {
        Intrinsics.checkParameterIsNotNull(advertModels, "advertModels");
        // The carousel of this list, or null, replaces the one shown before.
        HomeModel.DataBean.AdBean carouselAd = null;
        // Scans the whole list; if several entries have is_carousel "1", the last one wins and
        // only that one is removed below.
        for (HomeModel.DataBean.AdBean ad : advertModels) {
            if (Intrinsics.areEqual(ad.getIs_carousel(), "1")) {
                carouselAd = ad;
            }
        }
        if (carouselAd != null) {
            // This removes the entry from the caller's own list, so the caller sees it shrink;
            // both the comparison and the stored advertModels use the list without the carousel
            // entry.
            advertModels.remove(carouselAd);
        }
        // On a repeat call, init compares the JSON of the new list with the stored list and the
        // JSON of the new carousel entry with the stored one, and returns if both match. For
        // example, two calls with lists of equal content rebuild the views only the first time.
        if (this.advertModels != null) {
            String parseToJson = JsonUtils.INSTANCE.parseToJson(advertModels);
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            List<HomeModel.DataBean.AdBean> list2 = this.advertModels;
            if (list2 != null) {
                if (Intrinsics.areEqual(parseToJson, jsonUtils.parseToJson(list2))
                        && Intrinsics.areEqual(jsonUtils.parseToJson(carouselAd), jsonUtils.parseToJson(this.advertBanner))) {
                    return;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Both fields are stored before initBanner and initList run, because those methods read
        // them.
        this.advertBanner = carouselAd;
        this.advertModels = advertModels;
        CardView cardView = (CardView) _$_findCachedViewById(ResourceIds.advContainer);
        Intrinsics.checkExpressionValueIsNotNull(cardView, "advContainer");
        // With no carousel entry the card is hidden and initBanner is skipped, so the carousel
        // keeps whatever it showed before.
        if (this.advertBanner != null) {
            cardView.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            cardView.setVisibility(View.GONE);
        }
        initList();
    }

    /**
     * Both autoplay methods act on the carousel view whether or not init has shown it.
     */
    public final void startAutoPlay() {
        ((Banner) _$_findCachedViewById(ResourceIds.bannerAdvert)).startAutoPlay();
    }

    public final void stopAutoPlay() {
        ((Banner) _$_findCachedViewById(ResourceIds.bannerAdvert)).stopAutoPlay();
    }
}
