/*
 * Receives template banner load results for an ExpressBannerAd. A failure logs, reports event code
 * 21 through the banner and sends an error report. A non-empty result is handed to the banner,
 * then the first ad is rendered and removed from the list; an empty list does nothing.
 */
package game.ad.interaction;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/** 穿山甲模板 Banner 加载回调。 */
public class ExpressBannerLoadListener implements TTAdNative.NativeExpressAdListener {

	public final ExpressBannerAd banner;

	public ExpressBannerLoadListener(ExpressBannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void onError(int code, String message) {
		LogFacade.debug("gamesdk_ExpressBanner",
				"loadExpressBannerAd  onError - code: " + code + " message: " + message);
		ExpressBannerAd.reportEvent(banner, (byte) 21);
		// 上报本次加载失败错误
		GameErrorReport.reportGameError("onError-模板banner", code, message);
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
		if (!ads.isEmpty()) {
			LogFacade.debug("gamesdk_ExpressBanner", "load success express : " + ads.size());
			ExpressBannerAd.bindAds(banner, ads);
			ads.get(0).render();
			ads.remove(0);
		}
	}
}
