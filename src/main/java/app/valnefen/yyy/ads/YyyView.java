/*
 * View contract for the ads screen, driven by an AdPresenter. It has a ready signal plus one
 * success callback per request kind, and each callback receives its response.
 */
package app.valnefen.yyy.ads;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.model.YYYModel;
import com.jr.android.model.YYYWQModel;

import org.alnotia.core.mvp.BaseView;

public interface YyyView extends BaseView<AdPresenter> {
    void yyyReady();
    void requestCJSuc(TTNativeExpressAd ad, YYYModel.DataBean data);
    void requestWQSuc(YYYWQModel model);
    void requestWDSuc(YYYWQModel model);
}
