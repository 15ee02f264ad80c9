/*
 * Click listener that opens the platform notice screen from MsgActivity, whichever view was
 * clicked.
 */
package app.notice

import android.view.View
import com.jr.android.ui.notice.MsgActivity
import com.jr.android.ui.notice.PlatformNoticeActivity

class OpenPlatformNoticeListener(val activity: MsgActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(PlatformNoticeActivity::class.java).navigation()
    }
}
