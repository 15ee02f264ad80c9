/*
 * Runs after phone verification; the model's contents are not used.
 */
package app.ui.safety.bind

import com.jr.android.newModel.VerifyPhoneModel
import com.jr.android.ui.setting.safety.ModifyMobileActivity
import com.jr.android.ui.setting.safety.PhoneVerifyActivity

class VerifyPhoneCallback(private val activity: PhoneVerifyActivity) : (VerifyPhoneModel) -> Unit {
    override fun invoke(it: VerifyPhoneModel) {
        activity.startActivity(ModifyMobileActivity::class.java).navigation()
        // The verify screen is finished after opening ModifyMobileActivity, so going back from the
        // new screen skips it.
        activity.finish()
    }
}
