/*
 * Handles the dislike dialog of an ExpressBannerAd: picking a reason logs it and removes every
 * view from the banner's container, while cancelling leaves the banner as it is.
 */
package game.ad.interaction;

import app.log.LogFacade;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/** 穿山甲模板 Banner 不喜欢交互回调。 */
public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {

	public final ExpressBannerAd banner;

	public ExpressDislikeListener(ExpressBannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void onSelected(int position, String value) {
		LogFacade.debug("gamesdk_ExpressBanner", "express dislike:" + value);
		// 用户选择不喜欢原因后，移除广告展示
		ExpressBannerAd.getContainer(banner).removeAllViews();
	}

	@Override
	public void onCancel() {
	}
}
