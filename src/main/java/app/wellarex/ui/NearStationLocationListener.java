/*
 * Location callback started from WellaRexClickListener: on success it logs the coordinates and
 * posts them as latstr and lngstr, handing the reply to NearbyStationCallback; on failure it shows
 * a toast.
 */
package app.wellarex.ui;

import com.amap.api.location.AMapLocation;
import app.log.Logger2;
import app.net.HttpClientHolder;

import com.jr.android.utils.AmapLocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Requests the nearby station list for the located position, then stops the location service.
 */
public final class NearStationLocationListener extends Lambda implements Function1 {

    public final WellaRexClickListener listener;

    public NearStationLocationListener(WellaRexClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AMapLocation) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AMapLocation it){
        Intrinsics.checkParameterIsNotNull(it,  "it");
        // Only error code 0 takes the request path; any other code goes to the toast.
        if(it.getErrorCode() == 0) {
            Logger2.e("latitude:" + it.getLatitude() + " longitude:" + it.getLongitude());
            // The reply callback is built with this listener, which keeps the link back to the
            // WellaRexClickListener and its activity.
            new HttpClientHolder.RequestBuilder("kuaidian/get_station_list_url")
                .post()
                .addParams("latstr", it.getLatitude())
                .addParams("lngstr", it.getLongitude())
                .enqueue(new NearbyStationCallback(this));
        }else{
            listener.activity.toast("定位失败，请重试");
        }
        // Stop and destroy run after either branch, so each location result ends the session and
        // another start call is needed for a new fix.
        AmapLocationUtils.INSTANCE.stop();
        AmapLocationUtils.INSTANCE.destory();
    }

}
