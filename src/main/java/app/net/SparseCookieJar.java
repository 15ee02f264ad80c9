/*
 * Keeps cookies in memory for the OkHttp client, grouped by the hash code of the request host.
 * Responses merge their cookies into the host's list, and requests get that list back. Nothing is
 * written outside this object.
 */
package app.net;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import java.util.ArrayList;
import java.util.List;

public final class SparseCookieJar implements CookieJar {

    // cookies keyed by the hash code of the host
    public final SparseArray<List<Cookie>> cookieStore = new SparseArray<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The stored list itself is returned, not a copy.
        List<Cookie> cookies = this.cookieStore.get(url.host().hashCode());
        if (cookies == null) {
            // A host with no stored cookies gets a new empty list, which is not added to the
            // store.
            cookies = new ArrayList<>();
        }

        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(cookies, "cookies");
        // Each response merges into the host's stored list, replacing cookies with the same name, domain and path.
        int key = url.host().hashCode();
        List<Cookie> stored = this.cookieStore.get(key);
        // Merging into a copy leaves any list handed out earlier by loadForRequest unchanged; the
        // merged list replaces it in the store at the end.
        List<Cookie> merged = stored == null ? new ArrayList<Cookie>() : new ArrayList<Cookie>(stored);
        for (Cookie cookie : cookies) {
            // Iterating backwards keeps indexes valid while removing. A later cookie in the same
            // response also replaces an earlier one with the same name, domain and path.
            for (int i = merged.size() - 1; i >= 0; i--) {
                Cookie old = merged.get(i);
                // Example: stored sid=1 for path / and a response carrying sid=2 for path / leave
                // only sid=2. A sid=3 for path /api is added beside it.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    merged.remove(i);
                }
            }
            merged.add(cookie);
        }
        this.cookieStore.put(key, TypeIntrinsics.asMutableList(merged));
    }
}
