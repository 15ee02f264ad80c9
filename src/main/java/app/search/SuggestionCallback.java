/*
 * Binds the suggestion list to the search_suggestion endpoint. For each load it adds the current
 * search field text as keyWords, with type 1. On a refresh reply it replaces the adapter's data
 * with the reply's items.
 */
package app.search;

import android.widget.EditText;

import app.ResourceIds;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.SearchLXModel;
import com.jr.android.ui.search.SearchActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class SuggestionCallback extends
        RecyclerViewX.OnBindListener<SearchLXModel> {

    public final SearchActivity activity;

    public SuggestionCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(SearchLXModel model) {
        activity.getAdapter().setNewData(model.data);
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder,
                       boolean refresh) {
        // The text is read when each request is built, so each load uses whatever is in the field
        // at that moment.
        final EditText searchEdit =
                (EditText) activity.findViewById(ResourceIds.searchEdit);
        Intrinsics.checkExpressionValueIsNotNull(searchEdit, "searchEdit");
        builder.addParams("keyWords", searchEdit.getText().toString())
                .addParams("type", 1);
    }

    @Override
    public String url() {
        return "/goods/search_suggestion";
    }
}
