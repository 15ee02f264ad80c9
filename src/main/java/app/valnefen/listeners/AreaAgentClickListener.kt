/*
 * Opens QuYuDaiLiActivity with a fixed title only when the current user's is_city_area_manager
 * equals the string "1"; any other value, null included, does nothing.
 */
package app.valnefen.listeners

import android.view.View
import com.jr.android.App
import com.jr.android.ui.valnefen.ValneFenActivity
import com.jr.android.ui.user.QuYuDaiLiActivity

class AreaAgentClickListener(val activity: ValneFenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (App.instance.userInfo().data.is_city_area_manager == "1") {
            activity.startActivity(QuYuDaiLiActivity::class.java).addParams("title", arrayOf("区域代理")).navigation()
        }
    }

}
