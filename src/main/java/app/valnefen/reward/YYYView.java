/*
 * View contract used with NativeAdPresenter: one readiness call and one success call delivering a
 * native express ad together with its ShakeData.
 */
package app.valnefen.reward;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.newModel.ShakeData;

import org.alnotia.core.mvp.BaseView;

public interface YYYView extends BaseView<NativeAdPresenter> {

  void yyyReady();

  void requestYYYSuc(TTNativeExpressAd ttNativeExpressAd, ShakeData shakeData);
}
