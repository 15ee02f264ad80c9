/*
 * Receives the result of a native express ad load. On an error or an empty list, it hides the
 * loading dialog, resets the view and shows a toast. Otherwise it posts an adshake/get_shake
 * request tagged with the shake type and hands the first ad to ShakeDataCallback, which finishes
 * the flow.
 */
package app.valnefen.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.Toaster;
import app.net.HttpClientHolder;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdPresenterImpl presenter;
    public final String shakeType;

    @Override
    public void onError(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        this.presenter.getView().hideDialog();
        this.presenter.getView().yyyReady();
        Toaster.Companion.show(str);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list is handled like an error, so the loading dialog opened by
        // requestYYY does not stay up.
        if (list == null || list.isEmpty()) {
            this.presenter.getView().hideDialog();
            this.presenter.getView().yyyReady();
            Toaster.Companion.show("广告为空");
            return;
        }
        HttpClientHolder.RequestBuilder params = new HttpClientHolder.RequestBuilder("adshake/get_shake")
                .binder(this.presenter.getActivity())
                .addParams("shake_type", this.shakeType);
        ShakeDataCallback callback = new ShakeDataCallback(list.get(0), this);
        params.enqueue(callback);
    }

    public AdLoadListener(AdPresenterImpl presenter, String str, AdPresenterImpl outer) {
        this.presenter = presenter;
        this.shakeType = str;
    }
}
