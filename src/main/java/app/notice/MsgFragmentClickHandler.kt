/*
 * Routes clicks in the message fragment. The read icon marks everything read and stops there.
 * Three text views each open their own notice screen through the fragment's
 * startActivity(...).navigation() chain, and any other id is ignored.
 */
package app.notice

import android.view.View
import com.jr.android.ui.notice.MsgFragment
import com.jr.android.ui.notice.PlatformNoticeActivity
import com.jr.android.ui.notice.RecommendActivity
import com.jr.android.ui.notice.SystemNoticeActivity
import com.juzhe.www.R

class MsgFragmentClickHandler(val fragment: MsgFragment) : (View) -> Unit {

    override fun invoke(it: View) {

        when (it.id) {
            // Handled in its own when so it can return before the activity lookup below runs.
            R.id.readMsgIv -> {
                fragment.markAllRead()
                return
            }
        }

        val activity = when (it.id) {
            R.id.systemMsgTv -> SystemNoticeActivity::class.java
            R.id.platformNoticeTv -> PlatformNoticeActivity::class.java
            R.id.recommendTv -> RecommendActivity::class.java
            else -> return
        }

        fragment.startActivity(activity).navigation()
    }
}
