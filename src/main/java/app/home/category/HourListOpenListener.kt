/*
 * Opens HourListActivity for the fragment's category, passing its id argument and a fixed title.
 */
package app.home.category

import android.os.Bundle
import android.view.View
import com.jr.android.ui.index.first.HourListActivity
import com.jr.android.ui.index.first.OtherFragment

class HourListOpenListener(private val fragment: OtherFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without arguments the click does nothing, and a missing id is sent as an empty string.
        val bundle: Bundle = fragment.arguments ?: return

        fragment.startActivity(HourListActivity::class.java)
                .addParams("id", bundle.getString("id", ""))
                .addParams("title", "过去一小时卖爆")
                .navigation()
    }
}
