/*
 * Contract for the search screen's hot keyword request and hot search tag request.
 */
package app.search;

import org.alnotia.core.mvp.BasePresenter;

public interface SearchPresenter extends BasePresenter {

    void requestHotKey();

    void requestHotSearch();
}
