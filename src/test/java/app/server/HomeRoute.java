package app.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.data.model.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jr.android.utils.RouteUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The tests' way to a screen only the server opens: the route of a home menu, banner or channel record, through RouteUtils. */
public final class HomeRoute {

    private HomeRoute() {
    }

    /** The route of the home page's menu entry, banner or special ad opening [screen]. */
    public static AppConfig menu(StubServer server, String screen) {
        JsonObject home = server.data().table("home_index").get(0);
        JsonArray entries = new JsonArray();
        entries.addAll(home.getAsJsonArray("menu"));
        entries.addAll(home.getAsJsonArray("carousel"));
        for (JsonElement ad : home.getAsJsonArray("ad2")) entries.addAll(ad.getAsJsonObject().getAsJsonArray("list"));
        for (JsonElement m : entries) {
            JsonObject route = m.getAsJsonObject().getAsJsonObject("route");
            if (route.get("path").getAsString().equals(screen)) return new Gson().fromJson(route, AppConfig.class);
        }
        throw new AssertionError("no home menu opens " + screen);
    }

    /** Follows [route] as the app does and starts the screen it opened. */
    public static <T extends Activity> T open(AppConfig route, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.INSTANCE.navigation(app, route);
        Intent next = shadowOf(app).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("the route opened " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
