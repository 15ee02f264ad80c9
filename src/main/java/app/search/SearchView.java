/*
 * View contract that the search callbacks call with a hot keyword reply or a hot search tag reply
 * whose code is 1.
 */
package app.search;

import com.jr.android.model.SearchHotKeyModel;
import com.jr.android.newModel.HotSearchModel;

import org.alnotia.core.mvp.BaseView;

public interface SearchView extends BaseView<SearchPresenter> {

    void getHotKeySuc(SearchHotKeyModel data);

    void getHotSearchSuc(HotSearchModel data);
}
