/*
 * Shows the suggestion list while the search field has text and hides it when the field is
 * cleared. After each edit, empty text sets the list to GONE. Any other text makes the list
 * visible and calls refresh on it.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.search.SearchActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int
            count, int
                                          after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so each edit that leaves text makes one refresh call, and
        // clearing the field makes none.
        if (TextUtils.isEmpty(s)) {
            final RecyclerViewX rvX =
                    (RecyclerViewX) activity.findViewById(ResourceIds.rvX);
            Intrinsics.checkExpressionValueIsNotNull(rvX, "rvX");
            rvX.setVisibility(View.GONE);
        } else {
            final RecyclerViewX recyclerViewX =
                    (RecyclerViewX) activity.findViewById(ResourceIds.rvX);
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewX, "rvX");
            recyclerViewX.setVisibility(View.VISIBLE);
            ((RecyclerViewX) activity.findViewById(ResourceIds.rvX)).refresh();
        }
    }
}
