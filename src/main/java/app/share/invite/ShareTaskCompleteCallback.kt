package app.share.invite

import app.log.Logger2

/**
 * Success hook of the share-image task report (task "6"): the reward is granted on the server, so
 * the server's reply is logged, then RedPacketShareCallback reports the daily share when the page
 * was opened from the sign-in red packet. [clickListener] is the share-image click listener that
 * reported it.
 */
class ShareTaskCompleteCallback(@JvmField val clickListener: ShareImageClickListener) : (String) -> Unit {
    override fun invoke(value: String) {
        Logger2.e("share image task complete: $value")
        // The callback passes itself so RedPacketShareCallback can reach clickListener. The server
        // reply is forwarded unchanged.
        RedPacketShareCallback(this).invoke(value)
    }
}
