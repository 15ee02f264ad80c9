package app.server;

import static app.server.MainLooper.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.jr.android.utils.AmapLocationUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The phone's location under the host: GPS switched on or off, the location permission granted,
 * and GPS fixes handed to whoever asks the system's LocationManager for them.
 */
public final class HostLocation {

    private HostLocation() {
    }

    private static ShadowLocationManager manager() {
        // Looked up on every call because the host replaces the application, and its
        // LocationManager, between tests.
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * GPS on or off, with the permission. An AMap client that an earlier test's screen left waiting
     * for a fix is released first: the app would reuse it, and it holds that test's application,
     * whose LocationManager the host has replaced since.
     */
    public static void gps(boolean on) {
        // The stale client must go before the provider switch, or the app would reuse it.
        AmapLocationUtils.destory();
        manager().setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // Both permissions are granted whether GPS is on or off, so only the provider switch
        // differs between the two.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Once GPS updates are asked for, gives two fixes at [latitude], [longitude], the clock moved on between them. */
    public static void fix(double latitude, double longitude) {
        // A fix simulated before a listener registers reaches nobody, so this waits for the app's
        // GPS request first.
        waitUntil(() -> !manager().getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        for (int i = 0; i < 2; i++) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5);
            // Each fix carries the current wall and elapsed time. The clock moves 2 s after each
            // fix, so the second fix is newer than the first.
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            manager().simulateLocation(location);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        }
    }
}
