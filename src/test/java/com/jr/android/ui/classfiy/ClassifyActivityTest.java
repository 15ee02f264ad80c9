package com.jr.android.ui.classfiy;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.net.HttpClientHolder;
import app.server.StubServer;

import com.google.gson.JsonObject;
import com.jr.android.newModel.SuperCategoryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The category browser: the super categories on the left, the first one's subcategories on the
 * right; a category click switches them; a subcategory opens ClassifyActivity2, whose goods are the
 * search for the subcategory's name and the category's gender.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {

    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
        HttpClientHolder.baseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void subcategoryOpensItsGoodsSearch() {
        ClassifyActivity activity = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        waitUntil(() -> server.count("goods/categoryHaodanke") == 2 && contentCount(activity) > 0);
        assertEquals(server.data().table("categories").size(), activity.classifyAdapter.getItemCount());
        assertEquals(groups("1"), contentCount(activity));

        // 男装: its groups replace the first category's
        activity.classifyAdapter.getOnItemClickListener().onItemClick(activity.classifyAdapter, activity.getWindow().getDecorView(), 1);
        waitUntil(() -> server.count("goods/categoryHaodanke") == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(groups("2"), contentCount(activity));
        assertEquals("男", activity.getPrefix());

        SuperCategoryModel.DataBean.ChildBean tee = new SuperCategoryModel.DataBean.ChildBean();
        tee.name = "T恤";
        new app.classify.CategoryItemClickHandler(contentAdapter(activity)).invoke(activity.getWindow().getDecorView(), 0, tee);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("T恤 男", next.getStringExtra("id"));

        ClassifyActivity2 list = Robolectric.buildActivity(ClassifyActivity2.class, next).setup().get();
        int expected = 0;
        for (JsonObject g : server.data().table("goods")) {
            String title = g.get("title").getAsString();
            if (title.contains("T恤") && title.contains("男")) expected++;
        }
        int found = expected;
        waitUntil(() -> list.getAdapter().getData().size() == found && server.count("goods/goods_search") == 1);
        for (com.jr.android.newModel.GoodsList g : list.getAdapter().getData()) assertTrue(g.title.contains("T恤") && g.title.contains("男"));
    }

    private int groups(String categoryId) {
        return server.data().find("categories", "category_id", categoryId).getAsJsonArray("groups").size();
    }

    private static ClassifyActivity.ClassifyContentAdapter contentAdapter(ClassifyActivity activity) {
        return (ClassifyActivity.ClassifyContentAdapter) ((RecyclerView) activity.findViewById(ResourceIds.contentList)).getAdapter();
    }

    private static int contentCount(ClassifyActivity activity) {
        return contentAdapter(activity).getData().size();
    }
}
