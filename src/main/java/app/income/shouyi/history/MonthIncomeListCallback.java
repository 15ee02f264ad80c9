/*
 * List-binding listener for a monthly income history list. It supplies the endpoint, replaces the
 * fragment's rows on refresh and appends rows on load-more. Both paths pass the model's data list
 * straight through, but only load-more rejects a null list before handing it on.
 */
package app.income.shouyi.history;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ShouYiHistoryModel;
import com.jr.android.ui.shouYi.history.JSListFragment;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

public final class MonthIncomeListCallback extends RecyclerViewX.OnBindListener<ShouYiHistoryModel> {
    public final JSListFragment fragment;

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public String url() {
        return "/my_income/month_income";
    }

    public MonthIncomeListCallback(JSListFragment jSListFragment) {
        this.fragment = jSListFragment;
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onRefresh(ShouYiHistoryModel shouYiHistoryModel) {
        Intrinsics.checkParameterIsNotNull(shouYiHistoryModel, "model");
        // A null data list is passed on as it is here, unlike in onLoadMore, so setData in the
        // fragment decides what an empty response looks like.
        this.fragment.setData(shouYiHistoryModel.data);
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onLoadMore(ShouYiHistoryModel shouYiHistoryModel) {
        Intrinsics.checkParameterIsNotNull(shouYiHistoryModel, "model");
        JSListFragment jSListFragment = this.fragment;
        // The null check gives a message naming model.data instead of letting addData fail later
        // on a null list.
        List<ShouYiHistoryModel.DataBean> list = shouYiHistoryModel.data;
        Intrinsics.checkExpressionValueIsNotNull(list, "model.data");
        jSListFragment.addData(list);
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean flag) {
        // No query parameters are added, for first loads and later pages alike, because the
        // boolean flag is not read.
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
    }
}
