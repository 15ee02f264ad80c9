package app.share.invite

import android.view.View
import app.log.Logger2

/**
 * Success hook of the share-image task report (task "6"): the reward is granted on the server, so
 * only the server's reply is logged here. [owner] is the share-image click listener that reported it.
 */
class ShareTaskCompleteCallback(val owner: View.OnClickListener) : (String) -> Unit {
    override fun invoke(value: String) {
        Logger2.e("share image task complete: $value")
    }
}
