/*
 * Click listener that opens the system notice screen from MsgActivity, whichever view triggered
 * it.
 */
package app.notice

import android.view.View
import com.jr.android.ui.notice.MsgActivity
import com.jr.android.ui.notice.SystemNoticeActivity

class OpenSystemNoticeListener(val activity: MsgActivity) :

    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(SystemNoticeActivity::class.java).navigation()
    }
}
