/*
 * Runs when the reward dialog is shown. It renders the express ad into the dialog's adContainer
 * through the fragment's presenter, then starts the fragment's countdown for this data and dialog.
 */
package app.valnefen.reward

import android.app.Dialog
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment
import com.juzhe.www.R
import app.quick.view.ViewHolder

class AdDialogShowAction(val data: ZjData, val fragment: EarnFragment, val ad: TTNativeExpressAd)
    : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        // The view is force-unwrapped and cast, so the dialog layout must contain adContainer as a
        // ViewGroup.
        fragment.presenter.showAD(holder.getView(R.id.adContainer)!! as ViewGroup, ad)
        fragment.timeDown(true, data, dialog, holder)
    }
}
