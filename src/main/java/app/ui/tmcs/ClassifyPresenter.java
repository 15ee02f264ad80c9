/*
 * Contract for the category screen's presenter, with one request each for the category list, a
 * banner picture for a sub-category, and a paged goods search.
 */
package app.ui.tmcs;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.mvp.BasePresenter;

public interface ClassifyPresenter extends BasePresenter {

    public void requestFenlei();
    public void requestPic(String children_id);
    public void requestSearch(@NotNull String site,@NotNull String eliteId,int page,@NotNull String order_by,@NotNull String sort,@NotNull String cid);

}
