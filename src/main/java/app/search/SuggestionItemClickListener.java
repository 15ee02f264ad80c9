/*
 * Starts a search for the keyword of the tapped suggestion, read from the activity's adapter at
 * the clicked position.
 */
package app.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.SearchLXModel;
import com.jr.android.ui.search.SearchActivity;

public final class SuggestionItemClickListener implements
        BaseQuickAdapter.OnItemClickListener {


    public final SearchActivity activity;

    public SuggestionItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final SearchLXModel.DataBean item = (SearchLXModel.DataBean) activity.getAdapter().getItem(position);
        // A null item raises NullPointerException instead of starting a search.
        if (null == item) {
            throw new NullPointerException();
        }
        activity.search(item.kw);
    }
}
