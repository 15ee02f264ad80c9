/*
 * Every menu item opens the earnings history screen with the same fixed title and id 1, whichever
 * item was picked.
 */
package app.ui.withdraw

import android.view.MenuItem
import com.jr.android.ui.shouYi.history.ShouYiHistoryActivity
import com.jr.android.ui.tiXian.WithdrawActivity

class WithdrawMenuClickHandler(private val activity: WithdrawActivity):Function1<MenuItem,Boolean>{
    override fun invoke(p1: MenuItem): Boolean {
        activity.startActivity(ShouYiHistoryActivity::class.java)
                .addParams("title", arrayOf("收益记录"))
                .addParams("id", intArrayOf(1))
                .navigation()
        // Returning true marks the menu event as consumed.
        return true
    }
}
