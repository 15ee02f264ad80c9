/*
 * Click listener that opens BTHistoryActivity from the held QuYuDaiLiActivity, passing a fixed
 * Chinese title string under the "title" key.
 */
package app.user.agent

import android.view.View
import com.jr.android.ui.user.BTHistoryActivity
import com.jr.android.ui.user.QuYuDaiLiActivity

class BtHistoryClickListener(private val activity: QuYuDaiLiActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(BTHistoryActivity::class.java)
                .addParams("title", "补贴明细")
                .navigation()
    }
}
