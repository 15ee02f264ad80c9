/*
 * Routes clicks on the increase-center screen. Back returns. The increase row opens
 * IncreaseActivity with the ValueAddCenter stored under "data". The record link opens
 * IncreaseRecordActivity with 1. Any other view id does nothing.
 */
package app.signin.redpacket

import android.view.View
import com.juzhe.www.R
import com.jr.android.newModel.ValueAddCenter
import com.jr.android.ui.signinRedpacket.IncreaseActivity
import com.jr.android.ui.signinRedpacket.IncreaseCenterActivity
import com.jr.android.ui.signinRedpacket.IncreaseRecordActivity

class IncreaseCenterClickHandler(private val activity: IncreaseCenterActivity):Function1<View, Unit>{
    override fun invoke(p1: View) {
        when(p1.id){
            R.id.backIv->activity.onBackPressed()
            R.id.increaseLl->{
                // If nothing is stored under "data", the click is ignored.
                val increaseCenter=activity.getSerializable("data") as ValueAddCenter?
                if (increaseCenter!=null){
                    IncreaseActivity.action(activity,increaseCenter)
                }
            }
            R.id.increaseRecordTv->IncreaseRecordActivity.action(activity,1)
        }
    }
}
