/*
 * Drives a RecyclerViewX list of articles for one category fragment: it names the endpoint, adds
 * the fragment's category id as the "type" parameter, and on refresh replaces the adapter's data
 * while on load-more it appends the new items.
 */
package app.circle;

import com.jr.android.model.ArticleModel;
import com.jr.android.ui.circle.CircleItemFragment2;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class ArticleListAdapterCallback extends RecyclerViewX.OnBindListener<ArticleModel> {
    public ArticleListAdapterCallback(CircleItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The category id is read from the fragment on each call, so a category change applies to
        // the next request without rebuilding this callback.
        builder.binder(this.fragment.getActivity()).addParams("type", this.fragment.getCategoryId());
    }

    @Override
    public void onRefresh(ArticleModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.fragment.getAdapter().setNewData(model.data.items);
    }

    @Override
    public void onLoadMore(ArticleModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.fragment.getAdapter().addData(model.data.items);
    }

    @Override
    public String url() {
        return "article/article_list";
    }

    public final CircleItemFragment2 fragment;
}
