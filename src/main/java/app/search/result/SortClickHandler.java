/*
 * Routes clicks on the search result screen by view id. The couponLl, priceLl and saleLl branches
 * rewrite order_by and sort in the activity's shared searchModel, adjust the tab icons and break
 * to one refreshData at the end. compositeLl only resets the icons, imgList swaps between list and
 * grid layouts, and the search views return their text to the caller. Branches that end in return
 * skip the reload.
 */
package app.search.result;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;

import com.jr.android.ui.adapter.GoodsVerticalAdapter;
import com.jr.android.ui.searchResult.SearchResultActivity;
import com.jr.android.widget.SpaceItemDecoration;
import com.juzhe.www.R;

import app.data.model.SearchParams;
import app.filter.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.widgets.RecyclerViewX;

public final class SortClickHandler extends Lambda implements Function1 {
    /**
     * The activity that owns searchModel, the views and both adapters; every branch reads and
     * writes through it.
     */
    public final SearchResultActivity activity;

    public SortClickHandler(SearchResultActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Generic entry point: the argument must be a View, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        ImageView imageView;
        int i;
        // A null view is rejected here, before the switch runs.
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            // Resets both arrows without changing searchModel or reloading.
            case R.id.compositeLl:
                ((ImageView) this.activity.findViewById(ResourceIds.priceIv)).setImageResource(R.drawable.ic_arrow_up_down);
                ((ImageView) this.activity.findViewById(ResourceIds.couponIv)).setImageResource(R.drawable.ic_arrow_up_down);
                return;
            // The first tap selects coupon ordering, and later taps flip the direction. For
            // example, with order_by "price" a tap gives coupon/desc, the next gives asc and the
            // next desc, each followed by a reload.
            case R.id.couponLl: {
                // As with every searchModel read here, a null model makes Intrinsics throw
                // NullPointerException.
                SearchParams searchModel = this.activity.searchModel;
                if (searchModel == null) {
                    Intrinsics.throwNpe();
                }
                String str = searchModel.order_by;
                // A null order_by counts as a different ordering. The hash comparison only
                // short-circuits, so staying on the toggle path still needs equals to succeed.
                if (str == null || str.hashCode() != -1354573786 || !str.equals("coupon")) {
                    SearchParams orderModel = this.activity.searchModel;
                    if (orderModel == null) {
                        Intrinsics.throwNpe();
                    }
                    orderModel.order_by = "coupon";
                    SearchParams sortModel = this.activity.searchModel;
                    if (sortModel == null) {
                        Intrinsics.throwNpe();
                    }
                    // Switching ordering always restarts at descending, and Typeface style 1
                    // (bold) marks couponTv.
                    sortModel.sort = "desc";
                    ((TextView) this.activity.findViewById(ResourceIds.couponTv)).setTypeface(Typeface.defaultFromStyle(1));
                    ((ImageView) this.activity.findViewById(ResourceIds.priceIv)).setImageResource(R.drawable.ic_arrow_up_down);
                    ((ImageView) this.activity.findViewById(ResourceIds.couponIv)).setImageResource(R.drawable.ic_arrow_up_down);
                    break;
                }
                SearchParams currentModel = this.activity.searchModel;
                if (currentModel == null) {
                    Intrinsics.throwNpe();
                }
                String str2 = currentModel.sort;
                // Any sort other than "asc", including null, becomes "asc", and priceIv gets the
                // ic_asc icon.
                if (str2 == null || str2.hashCode() != 96881 || !str2.equals("asc")) {
                    SearchParams ascModel = this.activity.searchModel;
                    if (ascModel == null) {
                        Intrinsics.throwNpe();
                    }
                    ascModel.sort = "asc";
                    imageView = (ImageView) this.activity.findViewById(ResourceIds.priceIv);
                    i = R.mipmap.ic_asc;
                    imageView.setImageResource(i);
                    break;
                }
                // The sort is already ascending, so it flips back to descending with ic_desc.
                SearchParams descModel = this.activity.searchModel;
                if (descModel == null) {
                    Intrinsics.throwNpe();
                }
                descModel.sort = "desc";
                imageView = (ImageView) this.activity.findViewById(ResourceIds.priceIv);
                i = R.mipmap.ic_desc;
                imageView.setImageResource(i);
                break;
            }
            // Returns without refreshData because only the layout changes, not searchModel.
            case R.id.imgList: {
                RecyclerViewX recyclerViewX;
                BaseAdapter adapter;
                // The current adapter's type sets the direction. A GoodsVerticalAdapter switches
                // to a one-column LinearLayoutManager with goodsHorizontalAdapter; anything else
                // switches to a 2-column GridLayoutManager with goodsAdapter.
                if (((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).getAdapter() instanceof GoodsVerticalAdapter) {
                    ((ImageView) this.activity.findViewById(ResourceIds.imgList)).setImageResource(R.drawable.ic_item_change_double);
                    ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).removeItemDecorationAt(0);
                    // removeItemDecorationAt(0) drops the first spacing decoration so the new one
                    // does not stack. RecyclerView throws if no decoration is attached, so one
                    // must exist before the first toggle.
                    RecyclerView recyclerView = (RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "bottomRv");
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
                    ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).addItemDecoration(new SpaceItemDecoration((int) DensityUtils.INSTANCE.dip2px(this.activity, 10.0f), 0));
                    recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv);
                    adapter = this.activity.goodsHorizontalAdapter;
                } else {
                    ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).removeItemDecorationAt(0);
                    ((ImageView) this.activity.findViewById(ResourceIds.imgList)).setImageResource(R.drawable.ic_item_change_one);
                    RecyclerView recyclerView2 = (RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "bottomRv");
                    // The grid branch uses two columns and the same 10 dp spacing, with the
                    // decoration's second argument set to 1 instead of 0.
                    recyclerView2.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 2));
                    ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).addItemDecoration(new SpaceItemDecoration((int) DensityUtils.INSTANCE.dip2px(this.activity, 10.0f), 1));
                    recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv);
                    adapter = this.activity.goodsAdapter;
                }
                recyclerViewX.setAdapter(adapter);
                return;
            }
            // priceLl follows couponLl: the first tap sets price/desc, bolds priceTv and resets
            // both arrows, and later taps toggle asc/desc.
            case R.id.priceLl: {
                SearchParams searchModel = this.activity.searchModel;
                if (searchModel == null) {
                    Intrinsics.throwNpe();
                }
                String str3 = searchModel.order_by;
                if (str3 == null || str3.hashCode() != 106934601 || !str3.equals("price")) {
                    SearchParams orderModel = this.activity.searchModel;
                    if (orderModel == null) {
                        Intrinsics.throwNpe();
                    }
                    orderModel.order_by = "price";
                    SearchParams sortModel = this.activity.searchModel;
                    if (sortModel == null) {
                        Intrinsics.throwNpe();
                    }
                    sortModel.sort = "desc";
                    ((TextView) this.activity.findViewById(ResourceIds.priceTv)).setTypeface(Typeface.defaultFromStyle(1));
                    ((ImageView) this.activity.findViewById(ResourceIds.priceIv)).setImageResource(R.drawable.ic_arrow_up_down);
                    ((ImageView) this.activity.findViewById(ResourceIds.couponIv)).setImageResource(R.drawable.ic_arrow_up_down);
                    break;
                }
                SearchParams currentModel = this.activity.searchModel;
                if (currentModel == null) {
                    Intrinsics.throwNpe();
                }
                String str4 = currentModel.sort;
                // A null or non-"asc" sort becomes "asc", with no icon change in this branch.
                if (str4 == null || str4.hashCode() != 96881 || !str4.equals("asc")) {
                    SearchParams ascModel = this.activity.searchModel;
                    if (ascModel == null) {
                        Intrinsics.throwNpe();
                    }
                    ascModel.sort = "asc";
                    break;
                }
                // The sort goes from ascending back to descending, shown by ic_arrow_down on
                // priceIv.
                SearchParams descModel = this.activity.searchModel;
                if (descModel == null) {
                    Intrinsics.throwNpe();
                }
                descModel.sort = "desc";
                imageView = (ImageView) this.activity.findViewById(ResourceIds.priceIv);
                i = R.drawable.ic_arrow_down;
                imageView.setImageResource(i);
                break;
            }
            // saleLl has no toggle: every tap sets sale ordering, descending, and then reloads.
            case R.id.saleLl: {
                SearchParams orderModel = this.activity.searchModel;
                if (orderModel == null) {
                    Intrinsics.throwNpe();
                }
                orderModel.order_by = "sale";
                SearchParams sortModel = this.activity.searchModel;
                if (sortModel == null) {
                    Intrinsics.throwNpe();
                }
                sortModel.sort = "desc";
                break;
            }
            // Tapping the query text or the edit box hands control back to the caller instead of
            // searching here.
            case R.id.searchContentTv:
            case R.id.searchEdit:
                // Result code -1 is Activity.RESULT_OK, and the current text of searchContentTv
                // goes back under "search_content".
                this.activity.setResult(-1, new Intent().putExtra("search_content", ((TextView) this.activity.findViewById(ResourceIds.searchContentTv)).getText()));
                this.activity.finish();
                return;
            // Unknown ids do nothing.
            default:
                return;
        }
        // Reached only through break, from the couponLl, priceLl and saleLl branches, so each sort
        // change triggers exactly one reload with the updated searchModel.
        this.activity.refreshData();
    }
}
