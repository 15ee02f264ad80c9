/*
 * Takes a colon-joined result and, when it has exactly two parts, restarts the sign-in activity
 * and shows the sign-in success for both values.
 */
package app.signin.redpacket

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity

class ColonPairHandler(val activity: SigninRedpacketActivity) : (String) -> Unit {
    override fun invoke(rid: String) {
        // For example, "a:5" calls signinSuccess("a", "5"). One part or three parts are ignored.
        val splits = rid.split(":")
        if (splits.isEmpty()) return
        if (splits.size == 2) {
            activity.start()
            activity.signinSuccess(splits[0], splits[1])
        }
    }
}
