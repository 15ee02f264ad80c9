/*
 * Dispatches clicks on the goods detail screen by view id, reading and changing state held by the
 * activity: the loaded goodsDetail, the play service, the collect flag and the detail HTML. Most
 * branches run inside activity.goodsDetail?.let, so they do nothing until the detail has loaded.
 * Video and picture views swap by showing one layout group and hiding the other, and playback
 * follows through playService. The listener passes itself to the actions it creates, which reach
 * the activity through its activity field.
 */
package app.goods.callbacks

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ResourceIds
import app.quavavo.util.StringUtils
import com.zzhoujay.richtext.RichText
import com.jr.android.App
import com.jr.android.ui.WebActivity
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.utils.BCUtils
import com.jr.android.utils.RouteUtils
import com.jr.android.widget.popwindow.ActionPopWindow
import com.juzhe.www.R

class GoodsViewClickListener(@JvmField val activity: GoodsDetailsActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        when (v.id) {
            R.id.downLoad -> {
                activity.goodsDetail?.let {
                    // The video URL comes from the loaded detail. It falls back to the one carried
                    // in the intent, and to an empty string when neither exists.
                    var url = if (TextUtils.isEmpty(it.videoUrl)) {
                        activity.goodsDetailsIntent?.videoUrl ?: ""
                    } else it.videoUrl
                    url?.let {
                        activity.presenter.requestDownloadVideo(it)
                    }
                }
            }
            R.id.exoPlay -> {
                activity.playService?.start()
                // Hiding the play button marks the video as playing, and the videoStop branch
                // checks this visibility before it pauses.
                activity.findViewById<ImageView>(ResourceIds.exoPlay).visibility = View.GONE
            }
            R.id.videoStop -> {
                if (activity.findViewById<ImageView>(ResourceIds.exoPlay).visibility == View.GONE) {
                    activity.playService?.pause()
                }
            }
            R.id.lookPic -> {
                // Switching to pictures hides the video group and pauses playback, the reverse of
                // the lookVideo branch.
                activity.findViewById<Group>(ResourceIds.goodsVideoLay).visibility = View.GONE
                activity.findViewById<Group>(ResourceIds.goodsPicLay).visibility = View.VISIBLE
                activity.playService?.pause()
            }
            R.id.lookVideo -> {
                activity.playService?.start()
                activity.findViewById<Group>(ResourceIds.goodsVideoLay).visibility = View.VISIBLE
                activity.findViewById<Group>(ResourceIds.goodsPicLay).visibility = View.GONE
            }
            R.id.enterShop -> {
                activity.goodsDetail?.let {
                    WebActivity.startAction(activity, it.shopName, it.shopUrl)
                }
            }
            R.id.showDetailTv -> {
                // The full description renders only on tap: the toggle text is hidden, and
                // detailHtml is loaded into detailsText, with DescImageGetter handling images that
                // fail.
                activity.findViewById<TextView>(ResourceIds.showDetailTv).visibility = View.GONE
                activity.findViewById<TextView>(ResourceIds.detailsText).visibility = View.VISIBLE
                RichText.fromHtml(activity.detailHtml).errorImage(DescImageGetter(this)).into(
                    activity.findViewById<TextView>(
                        ResourceIds.detailsText
                    )
                )
            }
            R.id.back -> activity.finish()
            R.id.collection -> {
                activity.goodsDetail?.let {
                    // isCollect picks the direction: a collected item is uncollected, otherwise
                    // collected, both keyed by goods id and site.
                    if (activity.isCollect)
                        activity.presenter.requestUnCollect(it.goodsId, it.site)
                    else activity.presenter.requestCollect(it.goodsId, it.site)
                }
            }
            R.id.actionIv -> ActionPopWindow(activity, MenuSelectAction(this)).showAsDropDown(
                activity.findViewById<ImageView>(ResourceIds.actionIv),
                0, 0
            )
            R.id.grade -> {
                activity.goodsDetail?.let {
                    // Navigation happens only when the detail carries a router with a non-null
                    // route.
                    it.router?.route?.let {
                        RouteUtils.navigation(activity, it)
                    }
                }
            }
            R.id.buyMoneyLay, R.id.takeCoupon -> {
                activity.goodsDetail?.let {
                    BCUtils.action(activity, it.site, it.goodsId, it.couponurl)
                }
            }
            R.id.wordTv -> {
                activity.goodsDetail?.let {
                    // Items from the site "haodanku" go to copyUrl, and every other site goes to
                    // requestChangeLink.
                    if (it.site == "haodanku") activity.copyUrl(it)
                    else activity.requestChangeLink(it)
                }
            }
            R.id.shareIv, R.id.shareMoneyLay -> {
                activity.goodsDetail?.let {
                    // Sharing needs an invite code on the current user. When it is empty, a
                    // confirm dialog opens and InviteCodeConfirmAction handles the answer;
                    // otherwise BCUtils.action runs with a ShareLinkCallback built from the detail
                    // and this listener.
                    if (StringUtils.isEmpty(App.instance.userInfo().data.invite_code))
                        activity.isOkDialog()
                            .default_("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(InviteCodeConfirmAction(this))
                    else {
                        BCUtils.action(
                            activity,
                            it.site,
                            it.goodsId,
                            it.couponurl,
                            ShareLinkCallback(it, this)
                        )
                    }
                }
            }
        }
    }

}
