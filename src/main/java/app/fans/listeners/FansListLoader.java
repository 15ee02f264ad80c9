/*
 * Builds the requests and handles the responses for one paged fans list in a FansListFragment.
 * params fills the query from the fragment's keyword, filter choice, level and "type" argument,
 * plus this loader's page counter. onRefresh and onLoadMore put the returned items into the
 * fragment and advance that shared counter.
 */
package app.fans.listeners;

import android.os.Bundle;
import android.widget.TextView;

import app.net.HttpClientHolder;

import com.jr.android.model.FansModel;
import com.jr.android.ui.fans.FansListFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.alnotia.core.widgets.RecyclerViewX;

public final class FansListLoader extends RecyclerViewX.OnBindListener<FansModel> {
    public final FansListFragment fragment;
    /**
     * Next page to request; starts at 1 and goes up by one after every non-empty response.
     */
    public int page = 1;
    public final String teamMember;
    public final TextView textView;

    public FansListLoader(FansListFragment fansListFragment, String str, TextView textView) {
        this.fragment = fansListFragment;
        this.teamMember = str;
        this.textView = textView;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public void onLoadMore(FansModel fansModel) {
        Intrinsics.checkParameterIsNotNull(fansModel, "model");
        if (!fansModel.getData().getItems().isEmpty()) {
            this.page++;
            this.fragment.addData(CollectionsKt.toMutableList(fansModel.getData().getItems()));
            return;
        }
        // An empty page leaves the counter unchanged and ends loading with a no-more-data message.
        this.fragment.getRvXX().getRecyclerViewX().loadMoreEnd(true, "没有更多数据了");
    }

    @Override
    public void onRefresh(FansModel fansModel) {
        Intrinsics.checkParameterIsNotNull(fansModel, "model");
        if (!fansModel.getData().getItems().isEmpty()) {
            this.page++;
            this.fragment.setData(CollectionsKt.toMutableList(fansModel.getData().getItems()));
        } else {
            this.fragment.getRvXX().getRecyclerViewX().noData();
        }
        // Totals are shown even when the refreshed list is empty.
        this.fragment.setNum(this.textView, fansModel.getData().getTotal_items(), fansModel.getData().getValid_count());
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean z) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
        if (z) {
            // A true flag restarts at page 1; otherwise the counter left by the last response is
            // sent, so after a non-empty first page the next request asks for page 2.
            this.page = 1;
        }
        HttpClientHolder.RequestBuilder boundBuilder = requestBuilder.binder(this.fragment);
        HttpClientHolder.RequestBuilder addParams = boundBuilder.addParams("keyword", this.fragment.getKeyWord()).addParams("page", this.page).addParams("page_size", 20).addParams("team_member", this.teamMember);
        int fansSelect = this.fragment.getFansSelect();
        int i = 0;
        // Filter choice 1 sends invalid_flag 1, choice 2 sends -1 and any other sends 0; a level
        // of 0 sends an empty level_id, otherwise its decimal text.
        addParams.addParams("invalid_flag", fansSelect != 1 ? fansSelect != 2 ? 0 : -1 : 1).addParams("level_id", this.fragment.getLevel() == 0 ? "" : String.valueOf(this.fragment.getLevel()));
        Bundle arguments = this.fragment.getArguments();
        // The type argument defaults to 1 when the bundle lacks it, and is null when there are no
        // arguments.
        Integer num = arguments != null ? Integer.valueOf(arguments.getInt("type", 1)) : null;
        // Types 5 to 7 are sent as keyword_type, every other type as fans_type
        IntRange intRange = new IntRange(5, 7);
        if (num != null ? intRange.contains(num.intValue()) : false) {
            int i2;
            // Types 5, 6 and 7 map to keyword_type 2, 3 and 1; the return keeps fans_type out of
            // these requests.
            if (num != null && num.intValue() == 5) {
                i2 = 2;
            } else if (num != null && num.intValue() == 6) {
                i2 = 3;
            } else {
                i2 = 1;
            }
            boundBuilder.addParams("keyword_type", i2);
            return;
        }
        if (num != null) {
            i = num.intValue();
        } else {
            // With no arguments bundle, this ends in a NullPointerException before fans_type is
            // added.
            Intrinsics.throwNpe();
            throw null;
        }
        boundBuilder.addParams("fans_type", i);
    }

    public final void setPage(int i) {
        this.page = i;
    }

    @Override
    public String url() {
        return "fans/fans_listnew";
    }
}
