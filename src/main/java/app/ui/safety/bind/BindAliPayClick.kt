/*
 * Sends the Alipay bind form on to the verification screen, but only after the activity's check
 * passes. The back icon closes the screen.
 */
package app.ui.safety.bind

import android.view.View
import app.ResourceIds
import com.jr.android.ui.setting.safety.BindAliPayActivity
import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.EditTextClear

class BindAliPayClick(val activity: BindAliPayActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.confirmBtn -> {
                if (activity.check()) {
                    // The two field texts travel as the "name" and "account" params, which
                    // BindAliPayCallback later reads back and stores in the profile.
                    activity.startActivity(BindAliPayVerifyActivity::class.java)
                        .addParams("name", activity.findViewById<EditTextClear>(ResourceIds.nameEtc).textStr)
                        .addParams("account", activity.findViewById<EditTextClear>(ResourceIds.accountEtc).textStr)
                        .navigation()
                }
            }
            R.id.backIv -> {
                activity.onBackPressed()
            }
        }
    }

}
