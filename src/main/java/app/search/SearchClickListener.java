/*
 * Handles the search button. With text in the search field it starts a search for that text; with
 * an empty field it acts as a back button.
 */
package app.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final EditText searchEdit =
                (EditText) activity.findViewById(ResourceIds.searchEdit);
        Intrinsics.checkExpressionValueIsNotNull(searchEdit, "searchEdit");
        String str = "";
        // Whitespace-only input is not empty for TextUtils.isEmpty, so it is searched rather than
        // treated as back.
        if (!TextUtils.isEmpty(str + searchEdit.getText().toString())) {
            // Looks the field up again by the same view id, so it reads the same view as the check
            // above.
            final EditText searchEdit1 =
                    (EditText) activity.findViewById(ResourceIds.searchEdit);
            Intrinsics.checkExpressionValueIsNotNull(searchEdit1, "searchEdit");
            activity.search(searchEdit1.getText().toString());
        } else {
            activity.onBackPressed();
        }
    }
}
