/*
 * Reacts to picking a category tab in CircleFragment: the tab's tag becomes the fragment's
 * categoryId, the article list is emptied, paging restarts at page 1 and the first page for the
 * new category is requested. Reselecting or unselecting a tab does nothing.
 */
package app.circle;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.circle.CircleFragment;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;
import app.ResourceIds;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public CategoryTabListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // String.valueOf turns a null tag into the text "null" rather than throwing.
        this.fragment.categoryId = String.valueOf(tab.getTag());
        this.fragment.getArticleAdapter().getData().clear();
        this.fragment.getArticleAdapter().notifyDataSetChanged();
        this.fragment.page = 1;
        this.fragment.getPresenter().requestArticleList(this.fragment.categoryId, this.fragment.page);
        ((RecyclerViewX)this.fragment.getView().findViewById(ResourceIds.circleList)).setMoreEnd(false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public final CircleFragment fragment;
}
