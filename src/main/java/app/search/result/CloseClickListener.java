/*
 * Closes the search result screen: any click on the view this listener is attached to finishes the
 * held activity.
 */
package app.search.result;

import android.view.View;

import com.jr.android.ui.searchResult.SearchResultActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    public CloseClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
