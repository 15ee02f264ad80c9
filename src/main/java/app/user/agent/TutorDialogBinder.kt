/*
 * Binds a tutor dialog: titleTv gets the tutor's name, and ImageLoader2 loads the tutor's cover
 * URL into coverIv. The fragment must be attached and coverIv present, because both are
 * force-unwrapped.
 */
package app.user.agent

import android.app.Dialog
import app.image.request.ImageLoader2
import app.quick.view.ViewHolder
import com.juzhe.www.R
import com.jr.android.model.UserModel
import com.jr.android.ui.user.UserFragment

class TutorDialogBinder(private val bean: UserModel.DataBean, private val fragment: UserFragment) : (Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder.setText(R.id.titleTv, bean.tutor.name)
        ImageLoader2.loadImage(fragment.activity!!, bean.tutor.coverurl, holder.getImageView(R.id.coverIv)!!)
    }
}
