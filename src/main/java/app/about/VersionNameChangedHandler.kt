/*
 * Takes a version name and code and shows the debug checkbox only when the name contains "Beta",
 * case-sensitive. It then attaches a DebugCheckedChangeListener with the same name and code, even
 * when the box is hidden.
 */
package app.about

import android.view.View
import android.widget.CheckBox
import app.ResourceIds
import com.jr.android.ui.about.AboutActivity

class VersionNameChangedHandler(@JvmField val activity: AboutActivity) : (String, Int) -> Unit {
    override fun invoke(versionName: String, versionCode: Int) {
        if (versionName.contains("Beta")) {
            activity.findViewById<CheckBox>(ResourceIds.changeCb).visibility = View.VISIBLE
        } else {
            activity.findViewById<CheckBox>(ResourceIds.changeCb).visibility = View.GONE
        }
        activity.findViewById<CheckBox>(ResourceIds.changeCb).setOnCheckedChangeListener(DebugCheckedChangeListener(this, versionName, versionCode))
    }

}
