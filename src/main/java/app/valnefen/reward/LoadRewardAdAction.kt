/*
 * Click action that shows a loading dialog and starts loading a rewarded video through
 * RewardVideoService. It passes itself to the loaded, failure and reload handlers so they can
 * reach the fragment, dialog, holder and item it carries.
 */
package app.valnefen.reward

import android.content.DialogInterface
import android.view.View
import app.ad.reward.RewardVideoService
import app.quick.view.ViewHolder
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment

class LoadRewardAdAction(
        @JvmField val fragment: EarnFragment,
        @JvmField val viewHolder: ViewHolder,
        @JvmField val dialog: DialogInterface,
        val canDouble: Boolean,
        @JvmField val item: ZjData?
) : Function2<View, ViewHolder, Unit> {
    override fun invoke(view: View, holder: ViewHolder) {
        fragment.loadingDialog.show("加载中")

        RewardVideoService(fragment.activity!!, adID = "945180478")
                .loadAd(VideoAdLoadedHandler(this), EmptyAction.INSTANCE, DoubleFailAction(this), ReloadRewardAction(this))
    }
}
