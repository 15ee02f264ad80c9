/*
 * Function1 that gets a location fix for MainActivity. A non-null fix is sent through ranSe as
 * longitude and latitude strings; a null fix shows the new-person dialog instead.
 */
package app.launch;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.MainActivity;
import com.jr.android.utils.HttpRequestUtils;

public final class LocationCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        invoke((Location) obj);
        return Unit.INSTANCE;
    }

    public LocationCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    public final void invoke(Location location) {
        if (location != null) {
            // Argument order is longitude first, then latitude.
            HttpRequestUtils.INSTANCE.ranSe(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } else {
            this.activity.showNewPersonDialog();
        }
    }

    public final MainActivity activity;
}
