/*
 * Opens DYHotActivity with the title 抖音爆款 when the bound view is clicked, using the held activity
 * to start the navigation.
 */
package app.douyin.listeners

import android.view.View
import com.jr.android.ui.douyin.DYVideoActivity
import com.jr.android.ui.douyin.hot.DYHotActivity

/**
 * 跳转抖音爆款页面的点击监听器
 */
class DYHotClickListener(
    private val activity: DYVideoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(DYHotActivity::class.java)
            .addParams("title", "抖音爆款")
            .navigation()
    }
}
