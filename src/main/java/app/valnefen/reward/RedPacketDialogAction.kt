/*
 * Closes the host's dialog, then opens RedPacketDetailActivity from the owning fragment's
 * activity, passing the owner data's times under "data".
 */
package app.valnefen.reward

import com.jr.android.ui.valnefen.yyyPlus.RedPacketDetailActivity
import app.router.ActivityRouter.ActivityNavigator

class RedPacketDialogAction(val host: RedPacketClickHandler) : () -> Unit {
    override fun invoke() {
        host.dialog.dismiss()
        ActivityNavigator(host.owner.fragment.activity, RedPacketDetailActivity::class.java)
                .addParams("data", host.owner.data.times).navigation()
    }
}
