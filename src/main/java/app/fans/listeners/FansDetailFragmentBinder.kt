/*
 * Binds one member's detail into a dialog opened from a fragment, reading state.`$detail`. Names,
 * dates, earnings, team size and last order and login times go into text views through one chained
 * ViewHolder call. The WeChat icon's click goes to FansFragmentDialogClick, built from the detail,
 * this binder, the holder and the dialog. The image load takes its context from the fragment in
 * the state's owner chain.
 */
package app.fans.listeners

import android.app.Dialog
import androidx.core.view.isVisible
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.quick.view.ViewHolder
import app.image.request.ImageLoader2
import app.util.AppUtils
import com.juzhe.www.R

class FansDetailFragmentBinder(@JvmField val state: FansFragmentInfoRunnable) :(Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val detail = state.`$detail`

        holder.setText(R.id.titleTv, detail.nickname)
            .setText(R.id.dateTv,
                if (StringUtils.isEmpty(detail.sign_time)) "" else
                "最近登录：${detail.sign_time}")
            //上月收益
            .setText(
                R.id.previousMonthTv,
                DensityUtils.numberSplit(detail.income_last_month).toString()
            )
            //       本月收益
            .setText(
                R.id.currentMonthTv,
                DensityUtils.numberSplit(detail.income_this_month).toString()
            )
            //      下级数量
            .setText(
                R.id.teamNumTv,
                detail.team_scale.toString()
            )
            //      自购金额
            .setText(
                R.id.selfPropelledTv,
                DensityUtils.numberSplit(detail.this_money.toDouble()).toString()
            )
            //      团队贡献
            .setText(
                R.id.contributiondTv,
                DensityUtils.numberSplit(detail.team_money.toDouble()).toString()
            )
            .setText(
                R.id.monthIncomeTv, //本月收益
                DensityUtils. numberSplit(detail.this_month_money).toString()
            )
            .setText(R.id.nearOrderTimeTv, detail.order_time.toString())  //最后下单
            .setText(R.id.directInviteTimeTv, detail.login_time.toString())  //上次登录
            .setOnClick(FansFragmentDialogClick(detail, this@FansDetailFragmentBinder, holder, dialog), R.id.wechatIv)

        val coverView = holder.getImageView(R.id.coverIv)  //头像
        // getActivity() returning null, for example after the fragment is detached, or a missing
        // coverIv makes the !! throw a NullPointerException.
        val context = state.`$owner`.owner.fragment.getActivity()!!
        ImageLoader2.loadImage(context, detail.avatar, coverView!!)
        holder.getImageView(R.id.vipTv)?.setBackgroundResource(AppUtils.getVipDrawable(detail.level_id))
        // The WeChat icon is hidden when weixin_no is empty, so its click handler is only
        // reachable for members with a number.
        holder.getImageView(R.id.wechatIv)?.isVisible = !StringUtils.isEmpty(detail.weixin_no)
    }

}
