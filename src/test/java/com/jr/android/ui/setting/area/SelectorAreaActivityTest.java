package com.jr.android.ui.setting.area;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import app.server.SignIn;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The city picker: provinces from the app's area file, a province's cities, a city's areas; the
 * area picked is kept for the user by the server and the picker closes; a user's first pick (no
 * city yet) also follows the new-user page's route, which asks for the Taobao authorisation first.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectorAreaActivityTest extends ServedTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Before
    public void start() {
        SignIn.asSeededUser(server);
    }

    /**
     * Calls the adapter's item listener directly with a blank view; position is the adapter index.
     */
    private void click(BaseAdapter<?> adapter, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, new View(app), position);
    }

    @Test
    public void firstPickedAreaIsKeptForTheUser() {
        // Each step starts the next screen from the application, so every intent is read from the
        // application's shadow.
        SelectorAreaActivity1.Companion.go(app, false);
        SelectorAreaActivity1 provinces = Robolectric.buildActivity(SelectorAreaActivity1.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Provinces load without blocking, hence the wait. From the area file: 3 provinces, 2
        // cities in the first, 6 areas in its first city. Index 2 there is 西湖区 in 杭州市.
        waitUntil(() -> provinces.getAdapter().getItemCount() == 3);

        click(provinces.getAdapter(), 0);
        SelectorAreaActivity2 cities = Robolectric.buildActivity(SelectorAreaActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(2, cities.getAdapter().getItemCount());

        click(cities.getAdapter(), 0);
        SelectorAreaActivity3 areas = Robolectric.buildActivity(SelectorAreaActivity3.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(6, areas.getAdapter().getItemCount());

        click(areas.getAdapter(), 2);
        waitUntil(areas::isFinishing);
        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.data().userById("10001");
        assertEquals("杭州市", user.get("city").getAsString());
        assertEquals("西湖区", user.get("area").getAsString());
        // The cities screen closes together with the areas screen.
        assertTrue(cities.isFinishing());
        // The dialog with actionBtn is the Taobao authorisation, shown because this user had no
        // city yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn));
    }
}
