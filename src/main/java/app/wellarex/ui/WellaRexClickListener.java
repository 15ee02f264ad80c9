/*
 * Click handler shared by several views: it switches on the clicked view's id to call the online
 * service, look up nearby stations, scan a code, go back, or request the user center url.
 */
package app.wellarex.ui;

import android.view.View;

import app.net.HttpClientHolder;

import com.juzhe.www.R;
import com.jr.android.ui.index.wellaRex.WellaRexActivity;
import com.jr.android.utils.AmapLocationUtils;
import com.jr.android.utils.LocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the clicks on the fast electric screen.
 */
public final class WellaRexClickListener extends Lambda implements Function1 {

    public final WellaRexActivity activity;

    public WellaRexClickListener(WellaRexActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view){
        Intrinsics.checkParameterIsNotNull(view, "view");
        // An id that is not listed matches no case, so the click is ignored.
        switch (view.getId()){
            case R.id.onlineServiceTv:
                activity.callOnlineService();
                break;
            case R.id.nearStationTv:
                // Location only starts when checkGps returns true; otherwise a toast asks the user
                // to turn on location.
                if(LocationUtils.INSTANCE.checkGps()){
                    AmapLocationUtils.INSTANCE.start(new NearStationLocationListener(this));
                }else{
                    activity.toast("请打开定位权限");
                }
                break;
            case R.id.scannerCodeBtn:
                activity.scanCode();
                break;
            case R.id.backIv:
                activity.onBackPressed();
                break;
            case R.id.userCenterTv:
                // The reply goes to PersonalCenterCallback, which is constructed with this
                // listener.
                new HttpClientHolder.RequestBuilder("kuaidian/get_user_center_url")
                    .post()
                    .enqueue(new PersonalCenterCallback(this));
                break;
        }
    }
}
