package app.valnefen.listeners

import android.view.View
import com.jr.android.ui.valnefen.ValneFenActivity
import com.jr.android.ui.valnefen.history.ADHistoryActivity

class ValneFenHistoryOpenAltClickListener(val activity: ValneFenActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the history screen at index 0, the same target as ValneFenHistoryOpenClickListener.
        ADHistoryActivity.navigation(activity, 0)
    }


}
