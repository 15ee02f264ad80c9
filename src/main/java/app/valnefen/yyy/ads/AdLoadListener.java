/*
 * Handles the result of the express-ad load that requestCJ starts. On an error or an empty list it
 * resets the view with yyyReady and hideDialog, then shows a toast. Otherwise it asks the server's
 * /ad/get_integral endpoint with type 2 and hands the ad on to AdRewardCallback.
 */
package app.valnefen.yyy.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.net.HttpClientHolder;
import app.util.AppUtils;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdPresenter2 presenter;

    public AdLoadListener(AdPresenter2 presenter, AdPresenter2 source) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.getView().yyyReady();
        presenter.getView().hideDialog();
        AppUtils.INSTANCE.toast(message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            presenter.getView().yyyReady();
            presenter.getView().hideDialog();
            AppUtils.INSTANCE.toast("广告为空");
            return;
        }
        // Only the first ad is used; any others in the list are ignored.
        TTNativeExpressAd ad = ads.get(0);
        //调接口获取打赏
        new HttpClientHolder.RequestBuilder("/ad/get_integral")
            .binder(presenter.getActivity())
            .addParams("type", "2")
            .enqueue(new AdRewardCallback(ad, this));
    }

}
