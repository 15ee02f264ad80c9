/*
 * Makes the same tag-based choice as the 121 share listener, but for VIPFragment: tag "1" requests
 * an upgrade, and any other tag opens ShareActivity.
 */
package app.vip.invite

import android.view.View
import com.jr.android.ui.share.ShareActivity
import com.jr.android.ui.vip.VIPFragment

class VipShareClickListener(private val fragment: VIPFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (v.tag == "1") {
            fragment.requestUpgrade()
        } else {
            this@VipShareClickListener.fragment.startActivity(ShareActivity::class.java).navigation()
        }
    }
}
