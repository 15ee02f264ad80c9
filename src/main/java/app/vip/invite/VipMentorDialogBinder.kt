/*
 * Fills a mentor dialog's views from the referer_parent of a user's data: the title formatted with
 * the name, the WeChat number, and a cover image loaded into coverIv.
 */
package app.vip.invite

import android.app.Dialog
import com.jr.android.model.UserModel
import com.jr.android.ui.vip.VIPFragment121
import com.juzhe.www.R
import app.quick.view.ViewHolder
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2

class VipMentorDialogBinder(private val bean: UserModel.DataBean, private val fragment: VIPFragment121) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val str = String.format("我是您的导师%s", bean.referer_parent.name)
        holder.setText(R.id.titleTv, str)
                .setText(R.id.wechatTv, if(StringUtils.isEmpty(bean.referer_parent.weChatNumber)) "导师尚未填写微信" else bean.referer_parent.weChatNumber)
        ImageLoader2.loadImage(fragment.activity!!, bean.referer_parent.coverurl, holder.getImageView(R.id.coverIv)!!)
    }
}
