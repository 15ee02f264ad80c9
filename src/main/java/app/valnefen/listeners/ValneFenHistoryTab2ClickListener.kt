/*
 * Opens ADHistoryActivity at index 2 on any click; the clicked view itself is not read.
 */
package app.valnefen.listeners

import android.view.View
import com.jr.android.ui.valnefen.ValneFenActivity
import com.jr.android.ui.valnefen.history.ADHistoryActivity

class ValneFenHistoryTab2ClickListener(val activity: ValneFenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ADHistoryActivity.navigation(activity, 2)
    }

}
