/*
 * Sets up the privacy dialog shown from the login activity. It sizes the scroll area to the screen
 * and builds a consent sentence in which the two bracketed titles are clickable spans. It then
 * wires the agree and decline buttons to PrivacyDialogClickHandler, passing this object as owner
 * so later dialogs can reach the activity.
 */
package app.login.invite

import android.app.Dialog
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.widget.NestedScrollView
import com.jr.android.ui.login.LoginActivity
import com.juzhe.www.R
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.quick.view.ViewHolder

class PrivacyDialogInit(@JvmField val activity: LoginActivity) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val nestedScrollView = holder.getView(R.id.nestedScrollView) as NestedScrollView?
        if (nestedScrollView != null) {
            val layoutParams = nestedScrollView.getLayoutParams()
            // Subtracts the pixel size of 200 dp from the screen height. For example, if dip2px
            // gives 600 px on a 2000 px tall screen, the scroll area becomes 1400 px.
            layoutParams.height = ScreenUtils.getScreenHeight(activity) - DensityUtils.dip2px(activity, 200.0f).toInt()
            nestedScrollView.setLayoutParams(layoutParams)
        }
        val builder = SpannableStringBuilder()
        builder.append("点击同意即表示已阅读")
        builder.append("《用户协议》")
        // Each title is six characters including its brackets, so the range from length − 6 to
        // length covers exactly the text just appended.
        builder.setSpan(UserAgreementSpan(this), builder.length - 6, builder.length, 33)
        builder.append("和")
        builder.append("《隐私政策》")
        builder.setSpan(PrivacySpan(this), builder.length - 6, builder.length, 33)
        holder.setText(R.id.dayNumTv, SpannedString(builder))
            .setOnClick(PrivacyDialogClickHandler(this, dialog), R.id.agreeBtn, R.id.agreeNoBtn)
        val dayNumTv = holder.getTextView(R.id.dayNumTv)
        if (dayNumTv != null) {
            // Without LinkMovementMethod the clickable spans would not respond to taps.
            dayNumTv.movementMethod = LinkMovementMethod.getInstance()
            dayNumTv.setHintTextColor(Color.parseColor("#00000000"))
        }
    }
}
