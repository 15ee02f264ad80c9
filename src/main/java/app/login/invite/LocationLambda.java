/*
 * Shared stateless callback that receives a location and, when one is present, sends its longitude
 * and latitude as strings to HttpRequestUtils.ranSe.
 */
package app.login.invite;

import android.location.Location;

import com.jr.android.utils.HttpRequestUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationLambda extends Lambda implements Function1 {
    public static final LocationLambda INSTANCE = new LocationLambda();

    public LocationLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Location) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Location location) {
        // A null location is dropped and nothing is sent.
        if (location != null) {
            // Longitude goes first and latitude second, each in Java's default double-to-string
            // form.
            HttpRequestUtils.INSTANCE.ranSe(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        }
    }
}
