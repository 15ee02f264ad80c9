package com.jr.android.ui.classfiy;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.ResourceIds;
import app.server.HomeRoute;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.Set;

/** The Duomai channel: the shop types, the first type's shops, the shops found while typing; searching without a word is refused. */
public class DuomaiActivityTest extends HomeRoute {

    @Test
    public void typesShopsAndSearch() {
        DuomaiActivity activity = open(DuomaiActivity.class);
        // LinkedHashSet keeps first-appearance order, so first is the type of the table's first
        // shop. That type's shops are expected on screen.
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject shop : server.data().table("duomai_shops")) types.add(shop.get("type").getAsString());
        String first = types.iterator().next();
        waitUntil(() -> activity.categoryAdapter.getData().size() == types.size() && activity.contentAdapter.getData().size() == shops("type", first));

        activity.findViewById(ResourceIds.search).performClick();
        // Idling lets the refusal's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(ResourceIds.searchEdit)).setText("旅行");
        // Typing alone starts the search. No search click is made here.
        waitUntil(() -> server.count("duomai/duomaisearch") == 1 && activity.searchAdapter.getData().size() == shops("name", "旅行"));
    }

    private int shops(String key, String value) {
        int n = 0;
        for (JsonObject shop : server.data().table("duomai_shops")) {
            String v = shop.get(key).getAsString();
            // A name matches by substring, any other key only by equality.
            if (key.equals("name") ? v.contains(value) : v.equals(value)) n++;
        }
        return n;
    }
}
