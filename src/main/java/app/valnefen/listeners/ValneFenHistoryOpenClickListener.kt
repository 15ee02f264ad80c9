/*
 * Opens ADHistoryActivity at index 0 on any click; the clicked view itself is not read.
 */
package app.valnefen.listeners

import android.view.View
import com.jr.android.ui.valnefen.ValneFenActivity
import com.jr.android.ui.valnefen.history.ADHistoryActivity

class ValneFenHistoryOpenClickListener(val activity: ValneFenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ADHistoryActivity.navigation(activity, 0)
    }


}
