package app.circle

import com.jr.android.ui.login.BindInviteCodeActivity
import common.core.widget.ViewHolder

class ShareInviteCodeGate(val owner: CircleItemChildClick):(ViewHolder, Boolean)->Unit{
    override fun invoke(v: ViewHolder, isChecked: Boolean) {
        // A checked result means the right "go fill in" button was chosen; anything else does
        // nothing.
        if (isChecked){
            BindInviteCodeActivity.updateInviteCode(owner.fragment.activity!!, 3)
                    .navigation()
        }
    }
}
