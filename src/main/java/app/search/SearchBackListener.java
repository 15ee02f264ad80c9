/*
 * Click handler that runs the search activity's back-press handling directly, with no null check
 * like the fragment version's.
 */
package app.search;

import android.view.View;

import com.jr.android.ui.search.SearchActivity;

public final class SearchBackListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
