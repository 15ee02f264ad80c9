/*
 * Clears the search history on click. It overwrites the stored searchKey preference, empties the
 * activity's history list and redraws the history tag layout.
 */
package app.search;

import android.view.View;

import app.ResourceIds;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.search.SearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ClearHistoryListener implements View.OnClickListener {

    public final SearchActivity activity;

    public ClearHistoryListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        // With no history entries the click does nothing, so the preference is not rewritten.
        if (activity.getHistoryData().size() > 0) {
            AppPrefs.INSTANCE.putValue("searchKey", "");
            activity.getHistoryData().clear();
            final TagFlowLayout historyList =
                    (TagFlowLayout) activity.findViewById(ResourceIds.historyList);
            Intrinsics.checkExpressionValueIsNotNull(historyList, "historyList");
            historyList.getAdapter().notifyDataChanged();
        }
    }
}
