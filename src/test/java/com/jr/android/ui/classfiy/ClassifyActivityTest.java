package com.jr.android.ui.classfiy;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.classify.CategoryItemClickHandler;
import app.server.HomeRoute;

import com.jr.android.newModel.GoodsList;
import com.jr.android.newModel.SuperCategoryModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The category browser: the super categories, the selected one's subcategories; a subcategory
 * opens ClassifyActivity2 with the goods found for its name and the category's gender.
 */
public class ClassifyActivityTest extends HomeRoute {

    @Test
    public void subcategoryOpensItsGoodsSearch() {
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        ClassifyActivity.ClassifyContentAdapter content =
                (ClassifyActivity.ClassifyContentAdapter) ((RecyclerView) activity.findViewById(ResourceIds.contentList)).getAdapter();
        // Start-up makes two categoryHaodanke requests. The content then holds the groups of
        // category "1".
        waitUntil(() -> server.count("goods/categoryHaodanke") == 2 && content.getData().size() == groups("1"));
        assertEquals(server.data().table("categories").size(), activity.classifyAdapter.getItemCount());

        View view = activity.getWindow().getDecorView();
        // The listener is called directly, with the decor view standing as the clicked view.
        // Position 1 is the second super category, whose gender prefix is 男.
        activity.classifyAdapter.getOnItemClickListener().onItemClick(activity.classifyAdapter, view, 1);
        waitUntil(() -> server.count("goods/categoryHaodanke") == 3 && content.getData().size() == groups("2"));
        assertEquals("男", activity.getPrefix());

        SuperCategoryModel.DataBean.ChildBean tee = new SuperCategoryModel.DataBean.ChildBean();
        tee.name = "T恤";
        // The handler is invoked directly with a hand-made child. Only its name is set.
        new CategoryItemClickHandler(content).invoke(view, 0, tee);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The "id" extra carries the search word, built as the child's name, a space, and the
        // category's prefix.
        assertEquals("T恤 男", next.getStringExtra("id"));
        ClassifyActivity2 list = Robolectric.buildActivity(ClassifyActivity2.class, next).setup().get();
        // The expected count comes from the served goods whose titles contain both words.
        int found = goods(g -> g.get("title").getAsString().contains("T恤") && g.get("title").getAsString().contains("男"));
        waitUntil(() -> server.count("goods/goods_search") == 1 && list.getAdapter().getData().size() == found);
        for (GoodsList g : list.getAdapter().getData()) assertTrue(g.title.contains("T恤") && g.title.contains("男"));
    }

    private int groups(String categoryId) {
        // Counts the groups the served data holds for that category.
        return server.data().find("categories", "category_id", categoryId).getAsJsonArray("groups").size();
    }
}
