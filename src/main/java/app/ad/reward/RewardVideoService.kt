/*
 * Loads rewarded video ads for an activity through one ad slot built at construction from the code
 * id, screen size, stored user id and orientation. loadAd hands the caller's success, completion,
 * failure and close callbacks to a RewardVideoLoader, while preloadAd requests the same slot with
 * a listener that takes no callbacks.
 */
package app.ad.reward

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jr.android.App
import app.prefs.AppPrefs

class RewardVideoService(
    var activity: Activity,
    var orientation: Int = TTAdConstant.VERTICAL,
    adID: String = VIDEO
) {

    /**
     * Built once in the initializer, so reassigning orientation afterwards does not change the
     * slot; the user id is likewise read only once.
     */
    var adSlot = AdSlot.Builder().setCodeId(adID)
        .setSupportDeepLink(true)
        .setImageAcceptedSize(App.instance.width, App.instance.height)
        .setRewardName("Android积分翻倍") //奖励的名称
        .setRewardAmount(10)  //奖励的数量
        .setUserID(AppPrefs.INSTANCE.getValue("appUserID", ""))//用户id
        .setMediaExtra("media_extra") //附加参数
        .setOrientation(orientation) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
        .build()

    /**
     * Created from the application rather than the activity itself.
     */
    var manager = AdSdkManager.INSTANCE.get().createAdNative(activity.application)

    /**
     * 激励视频加载
     */
    fun loadAd(
        suc: (TTRewardVideoAd) -> Unit,
        completion: () -> Unit = PlaceholderAction.INSTANCE,
        failed: () -> Unit = SkipAction.INSTANCE,
        adClose: () -> Unit = DismissAction.INSTANCE
    ) {
        manager.loadRewardVideoAd(adSlot, RewardVideoLoader(this, suc, completion, adClose, failed))
    }

    /**
     * 激励视频预加载
     */
    fun preloadAd() {
        manager.loadRewardVideoAd(adSlot, PreloadRewardVideoListener())
    }

    companion object {
        const val VIDEO = "YOUR_VIDEO_CODE_ID"
        const val BIG_REDPACKET = "YOUR_BIG_REDPACKET_CODE_ID"
        const val OBTAIN_MONEY_VIDEO = "YOUR_OBTAIN_MONEY_VIDEO_CODE_ID"
        const val YYY = "YOUR_YYY_CODE_ID"
    }
}
