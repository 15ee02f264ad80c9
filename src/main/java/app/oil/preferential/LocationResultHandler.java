/*
 * Consumes one location fix. On success it stores the fix on the activity and refreshes the list.
 * On an error code it shows a "location failed, please retry" toast and closes the screen. On both
 * paths the location client is then stopped and destroyed, so each run ends location updates.
 */
package app.oil.preferential;

import app.ResourceIds;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;
import com.jr.android.utils.AmapLocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.amap.api.location.AMapLocation;
import app.log.Logger2;

import org.alnotia.core.widgets.RecyclerViewXX;

public final class LocationResultHandler extends Lambda implements Function1 {
    public final OilPreferentialActivity activity;

    public LocationResultHandler(OilPreferentialActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        invoke((AMapLocation) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(AMapLocation location) {
        Intrinsics.checkParameterIsNotNull(location, "it");
        // Error code 0 means success; any other code takes the failure branch below.
        if (location.getErrorCode() == 0) {
            this.activity.setLocation(location);
            Logger2.e("latitude:" + location.getLatitude() + " longitude:" + location.getLongitude());
            // This checks what the activity holds after the setter. If that reads back null, the
            // screen fails the same way as an error fix.
            if (this.activity.getLocation() != null) {
                ((RecyclerViewXX) this.activity.findViewById(ResourceIds.rvXX)).refresh();
            } else {
                this.activity.toast("定位失败，请重试");
                this.activity.finish();
            }
        } else {
            this.activity.toast("定位失败，请重试");
            this.activity.finish();
        }

        // The location client is only needed once
        AmapLocationUtils.INSTANCE.stop();
        // Stop runs before destroy. On the failure paths both run after finish() has already been
        // requested.
        AmapLocationUtils.INSTANCE.destory();
    }
}
