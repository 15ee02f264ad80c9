/*
 * Carries out the entry chosen in the action pop-up menu by its id, using the listener's activity
 * as context. Ids other than 1 to 5 are ignored.
 */
package app.goods.callbacks

import android.content.Intent
import app.event.EventBus
import com.jr.android.newModel.MenuModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.collect.CollectActivity
import com.jr.android.ui.search.SearchActivity

class MenuSelectAction(private val viewClickListener: GoodsViewClickListener) :
    (MenuModel) -> Unit {
    override fun invoke(menu: MenuModel) {
        when (menu.id) {
            1 -> {
                // Entry 1 sends an intent with index 3 under the "homeIndex" event, and entries 1
                // and 2 then send a "finish" event.
                EventBus.send(Intent().putExtra("index", 3), "homeIndex")
                EventBus.send("finish")
            }
            2 -> {
                MainActivity.action(viewClickListener.activity)
                EventBus.send("finish")
            }
            3 -> {
                viewClickListener.activity.startActivity(SearchActivity::class.java).navigation()
            }
            4 -> CollectActivity.action(viewClickListener.activity)
            // Entries 4 and 5 both open CollectActivity, and entry 5 passes false as the extra
            // argument.
            5 -> CollectActivity.action(viewClickListener.activity, false)
        }
    }
}
