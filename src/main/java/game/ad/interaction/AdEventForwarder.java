/*
 * Lets a full-screen video shown in place of a reward video report back to the owner: only the
 * close event is passed on, to the FallbackAd's callback as it is at close time, and every other
 * event is dropped.
 */
package game.ad.interaction;

import app.ad.RewardAdListener;

/**
 * 全屏视频广告事件转发监听。
 *
 * <p>激励视频不可用而改为展示全屏视频时使用：只把关闭事件转发给外部监听，其余事件不处理。
 */
public class AdEventForwarder implements RewardAdListener {

	public final FallbackAd manager;

	public AdEventForwarder(FallbackAd manager) {
		this.manager = manager;
	}

	/** 全屏视频关闭时转发给外部监听。 */
	@Override
	public void onAdClose() {
		if (manager.callback != null) {
			manager.callback.onAdClose();
		}
	}

	@Override
	public void onAdError() {
	}

	@Override
	public void onAdPlayComplete() {
	}

	@Override
	public void onAdShow() {
	}

	@Override
	public void onSkippedVideo() {
	}
}
