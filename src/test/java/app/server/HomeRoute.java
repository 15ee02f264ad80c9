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

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's tests: signed in against the server's replacement, reaching a screen only the
 * server opens through the route of a home menu entry, banner or special ad, as RouteUtils follows it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeRoute extends SignedInTest {

    /** The route of the home page's menu entry, banner or special ad opening [screen]. */
    protected AppConfig menu(String screen) {
        // Only the first home_index record is searched. Entries are gathered as menu, then
        // carousel, then each special ad's list, so the first route whose path matches wins.
        JsonObject home = server.data().table("home_index").get(0);
        JsonArray entries = new JsonArray();
        entries.addAll(home.getAsJsonArray("menu"));
        entries.addAll(home.getAsJsonArray("carousel"));
        // Special ads hold their entries one level deeper, under each ad's "list".
        for (JsonElement ad : home.getAsJsonArray("ad2")) entries.addAll(ad.getAsJsonObject().getAsJsonArray("list"));
        for (JsonElement m : entries) {
            JsonObject route = m.getAsJsonObject().getAsJsonObject("route");
            // The screen's simple class name is matched against the route's path, so every entry
            // is expected to carry route.path.
            if (route.get("path").getAsString().equals(screen)) return new Gson().fromJson(route, AppConfig.class);
        }
        throw new AssertionError("no home menu opens " + screen);
    }

    /** Follows the home route to [screen] and starts the screen it opened. */
    protected <T extends Activity> T open(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        RouteUtils.INSTANCE.navigation(app, menu(screen.getSimpleName()));
        // Only the next started intent is checked; if the route opened nothing, next is null and
        // this throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("the route opened " + next.getComponent().getClassName());
        }
        // The screen is built from the route's own intent, so it gets the extras the route put
        // there.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** How many goods records pass [filter]. */
    protected int goods(java.util.function.Predicate<JsonObject> filter) {
        // Counts records in the server's data, not what a screen showed.
        int n = 0;
        for (JsonObject g : server.data().table("goods")) if (filter.test(g)) n++;
        return n;
    }
}
