/*
 * List-binding listener for a transaction-style income history whose response wraps the rows in a
 * data object. It unwraps model.data.items into the fragment, replacing rows on refresh and
 * appending them on load-more. Both paths throw if the data object is null. Load-more also throws
 * on a null items list, while refresh passes a null items list to setData.
 */
package app.income.shouyi.history;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ShouYiHistoryTXModel;
import com.jr.android.ui.shouYi.history.TXListFragment;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

public final class TXIncomeListCallback extends RecyclerViewX.OnBindListener<ShouYiHistoryTXModel> {
    public final TXListFragment fragment;

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public String url() {
        return "my_income/income_logo";
    }

    public TXIncomeListCallback(TXListFragment tXListFragment) {
        this.fragment = tXListFragment;
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onRefresh(ShouYiHistoryTXModel shouYiHistoryTXModel) {
        Intrinsics.checkParameterIsNotNull(shouYiHistoryTXModel, "model");
        TXListFragment tXListFragment = this.fragment;
        // The wrapper is checked first so that a missing data object fails with a message naming
        // model.data, instead of a bare NullPointerException on getItems.
        ShouYiHistoryTXModel.DataBean data = shouYiHistoryTXModel.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
        tXListFragment.setData(data.getItems());
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onLoadMore(ShouYiHistoryTXModel shouYiHistoryTXModel) {
        Intrinsics.checkParameterIsNotNull(shouYiHistoryTXModel, "model");
        TXListFragment tXListFragment = this.fragment;
        ShouYiHistoryTXModel.DataBean data = shouYiHistoryTXModel.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
        // Items are checked here but not in onRefresh, so only an appended page must carry a
        // non-null list.
        List<ShouYiHistoryTXModel.DataBean.ListBean> items = data.getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "model.data.items");
        tXListFragment.addData(items);
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean flag) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
    }
}
