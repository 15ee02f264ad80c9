/*
 * Turns a click on the share control into either an upgrade request or a ShareActivity launch,
 * chosen by the view's tag.
 */
package app.vip.invite

import android.view.View
import com.jr.android.ui.share.ShareActivity
import com.jr.android.ui.vip.VIPFragment121

class Vip121ShareClickListener(private val fragment: VIPFragment121) : View.OnClickListener {

    override fun onClick(v: View) {
        // The tag must equal the String "1"; any other tag opens ShareActivity.
        if (v.tag == "1") {
            fragment.requestUpgrade()
        } else {
            this@Vip121ShareClickListener.fragment.startActivity(ShareActivity::class.java).navigation()
        }
    }
}
