/*
 * Runnable that shows a full-screen popup ad dialog on the host's activity, using the
 * dialog_home_adv layout and a scale animation; PopAdBinder gets the model and this task to fill
 * in the layout.
 */
package app.launch

import android.view.ViewGroup
import com.jr.android.newModel.PopAdModel
import com.juzhe.www.R
import org.alnotia.dialog.QuickDialog.DialogBuilder

class AdDialogTask(@JvmField val host: PopAdReceiver, private val model: PopAdModel?) : Runnable {

    override fun run() {
        // A null model or an empty ad list shows nothing, so the binder never gets an empty list.
        if (model == null || model.getData().getList().isEmpty()) {
            return
        }
        DialogBuilder(host.activity, R.layout.dialog_home_adv, R.style.appTheme_Dialog)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .animStyle(R.style.dialogAnimScale)
            .onInit(PopAdBinder(model, this))
            .show()
    }

}
