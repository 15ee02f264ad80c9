/*
 * Kotlin function object that runs with a result code and an Intent. It copies the Intent's
 * search_content extra into the search field.
 */
package app.search;

import android.content.Intent;
import android.widget.EditText;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.search.SearchActivity;

public final class SearchResultFunction extends Lambda implements Function2 {

    public final SearchActivity activity;

    public SearchResultFunction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Generic entry point: unboxes the arguments and delegates to the typed invoke
    @Override
    public Object invoke(Object result, Object data) {
        invoke(((Number) result).intValue(), (Intent) data);
        return Unit.INSTANCE;
    }

    /**
     * The result code is not checked. A null Intent sets null text on the field, and so does a
     * missing extra.
     */
    public final void invoke(int result, Intent data) {
        final EditText searchEdit =
                (EditText) activity.findViewById(ResourceIds.searchEdit);
        searchEdit.setText(data != null ? data.getStringExtra("search_content") : null);
    }
}
