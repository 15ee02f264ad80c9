/*
 * Binds one advert row that has up to four image slots. convert chooses how many slots to fill
 * from the size of the item's list, loads each path into its slot with Glide through setImgUrl,
 * and shows or hides slots with 0 (View.VISIBLE) and 8 (View.GONE). Every bind then attaches four
 * click actions, one per slot, and each action is given this adapter and the whole item.
 */
package com.jr.android.ui.adapter;

import android.widget.ImageView;

import app.home.adapter.AdvertFirstClickAction;
import app.home.adapter.AdvertFourthClickAction;
import app.home.adapter.AdvertSecondClickAction;
import app.home.adapter.AdvertThirdClickAction;
import com.bumptech.glide.Glide;
import com.jr.android.model.HomeModel;
import com.juzhe.www.R;

import java.util.List;

public final class AdvertAdapter extends org.alnotia.core.base.BaseAdapter<com.jr.android.model.HomeModel.DataBean.AdBean> {
    
    @java.lang.Override()
    public void convert(@org.jetbrains.annotations.NotNull()
    org.alnotia.core.base.BaseAdapter.BaseViewHolder helper, @org.jetbrains.annotations.NotNull()
    com.jr.android.model.HomeModel.DataBean.AdBean item) {
        List<HomeModel.DataBean.AdBean.ListBeanX> list = item.getList();
        // A null list leaves size null, so no branch matches. An empty list or one with more than
        // four entries also matches nothing, so no image is loaded and slot visibility is left
        // untouched.
        Integer size = list != null ? list.size() : null;
        // Example: a list with one path loads only imageAdvert1, hides slots 2 to 4 and shows slot
        // 1.
        if (size != null && size == 1) {
            helper.setVisibility(8, R.id.imageAdvert2, R.id.imageAdvert3, R.id.imageAdvert4)
                    .setVisibility(0, R.id.imageAdvert1);
            setImgUrl(helper.getImageView(R.id.imageAdvert1), item.getList().get(0).getPath());
        } else if (size != null && size == 2) {
            setImgUrl(helper.getImageView(R.id.imageAdvert1), item.getList().get(0).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert2), item.getList().get(1).getPath());
            helper.setVisibility(8, R.id.imageAdvert3, R.id.imageAdvert4)
                    .setVisibility(0, R.id.imageAdvert1, R.id.imageAdvert2);
        } else if (size != null && size == 3) {
            setImgUrl(helper.getImageView(R.id.imageAdvert1), item.getList().get(0).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert2), item.getList().get(1).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert3), item.getList().get(2).getPath());
            // The two visibility calls run in order, so imageAdvert3 is hidden and then shown
            // again, ending with slots 1 to 3 visible and slot 4 gone.
            helper.setVisibility(8, R.id.imageAdvert3, R.id.imageAdvert4);
            helper.setVisibility(0, R.id.imageAdvert1, R.id.imageAdvert2, R.id.imageAdvert3);
        } else if (size != null && size == 4) {
            setImgUrl(helper.getImageView(R.id.imageAdvert1), item.getList().get(0).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert2), item.getList().get(1).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert3), item.getList().get(2).getPath());
            setImgUrl(helper.getImageView(R.id.imageAdvert4), item.getList().get(3).getPath());
            // With four entries nothing is hidden, and all four slots are shown.
            helper.setVisibility(0, R.id.imageAdvert1, R.id.imageAdvert2, R.id.imageAdvert3,
                    R.id.imageAdvert4);
        }
        // Listeners are set on all four slots whatever the list size, including slots that stay
        // hidden.
        helper.setOnClick(new AdvertFirstClickAction(this, item), R.id.imageAdvert1);
        helper.setOnClick(new AdvertSecondClickAction(this, item), R.id.imageAdvert2);
        helper.setOnClick(new AdvertThirdClickAction(this, item), R.id.imageAdvert3);
        helper.setOnClick(new AdvertFourthClickAction(this, item), R.id.imageAdvert4);
    }
    
    /**
     * Glide is bound to the adapter's mContext and loads the URL straight into the given view.
     */
    public final void setImgUrl(android.widget.ImageView iv, java.lang.String url) {
        Glide.with(mContext).load(url).into(iv);
    }
    
    @java.lang.Override()
    public void onBindData(@org.jetbrains.annotations.NotNull()
    org.alnotia.core.base.BaseAdapter.BaseViewHolder holder, int position, @org.jetbrains.annotations.NotNull()
    com.jr.android.model.HomeModel.DataBean.AdBean itemData, int viewType) {
    }
    
    public AdvertAdapter() {
        super(R.layout.item_advert_image, null, 2, null);
    }
}
