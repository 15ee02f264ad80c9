/*
 * Routes an intent by its "type" extra: 1 reads serialized goods data, and any other value,
 * including an absent extra read as 0, shows the "data" string in a dialog.
 */
package app

import android.content.Intent
import com.jr.android.BaseActivity
import app.data.model.GoodsResponse

//按 intent 中的 type 处理收到的消息
class ActionIntentHandler(private val activity: BaseActivity) : (String, Intent) -> Boolean {
    override fun invoke(action: String, intent: Intent): Boolean {
        when {
            intent.getIntExtra("type", 0) == 1 -> {
                val data = intent.getSerializableExtra("data") as GoodsResponse
            }
            else -> {
                val data = intent.getStringExtra("data")
                // A missing string extra is null, which the template turns into the text "null".
                activity.showDialog2("${data}")
            }
        }
        // Reports every intent as handled.
        return true
    }

}
