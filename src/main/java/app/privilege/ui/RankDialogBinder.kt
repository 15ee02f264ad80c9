/*
 * Fills the rank dialog by putting the rank into the number text and making the top background
 * image start ActivateClickAction for this dialog.
 */
package app.privilege.ui

import android.app.Dialog
import app.quick.view.ViewHolder
import com.jr.android.ui.privilege.PriviegeFragment
import com.juzhe.www.R

class RankDialogBinder(@JvmField val fragment: PriviegeFragment,val rank: String) : (Dialog, ViewHolder) -> Unit {


    override fun invoke(dialog: Dialog, h: ViewHolder) {
            h.setText(R.id.numTv, "第${rank}位幸运用户").setOnClick(ActivateClickAction(this, dialog),R.id.topBgIv)

    }
}
