/*
 * Handles the adshake/get_shake response for the ad chosen by AdLoadListener. A success hands the
 * ad and shake data to the view's requestYYYSuc, and another result code shows the server message.
 * onEnd hides the loading dialog and resets the view.
 */
package app.valnefen.reward;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.newModel.ShakeData;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.Toaster;
import app.net.callback.JsonCallback;

public final class ShakeDataCallback extends JsonCallback<ShakeData> {
    public final TTNativeExpressAd ad;
    public final AdLoadListener presenter;

    @Override
    public void sucOther(ShakeData shakeData, int i, String str) {
        Intrinsics.checkParameterIsNotNull(shakeData, "value");
        Intrinsics.checkParameterIsNotNull(str, "msg");
        Toaster.Companion.show(str);
    }

    @Override
    public void onEnd() {
        // The dialog shown by requestYYY is closed here for every outcome that reaches onEnd.
        this.presenter.presenter.getView().hideDialog();
        this.presenter.presenter.getView().yyyReady();
    }

    @Override
    public void suc(ShakeData shakeData) {
        Intrinsics.checkParameterIsNotNull(shakeData, "value");
        this.presenter.presenter.getView().requestYYYSuc(this.ad, shakeData);
    }

    public ShakeDataCallback(TTNativeExpressAd ad, AdLoadListener loadListener) {
        this.ad = ad;
        this.presenter = loadListener;
    }
}
