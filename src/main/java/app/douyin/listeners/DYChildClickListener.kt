/*
 * Dispatches taps on the child views of a video item to the owning DYVideoActivity, picking an
 * action by view id. The item is read from the activity's adapter, not from the adapter argument.
 * Presenter requests handle the other-commodity list, the download and the collect toggle, while
 * the detail navigation and the share and copy dialogs are started here directly.
 */
package app.douyin.listeners

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jr.android.ui.douyin.DYVideoActivity
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.utils.ShareDialog
import com.juzhe.www.R
import org.alnotia.dialog.QuickDialog.DialogBuilder

/**
 * 商品子项点击监听器
 */
class DYChildClickListener(
    @JvmField val activity: DYVideoActivity
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The !! throws if the activity's adapter has no item at the tapped position.
        val bean = activity.adapter.getItem(position)!!

        when (view.getId()) {
            R.id.commodityListIv -> activity.presenter.requestOtherCommodityList(bean.GoodsId)
            R.id.commodityBg -> {
                val query = GoodsQuery().apply {
                    site = bean.Site
                    goodsId = bean.GoodsId
                }
                // The detail screen gets the site and goods id packed into one JSON string under
                // the "data" key.
                activity.startActivity(GoodsDetailsActivity::class.java)
                    .addParams("data", JsonUtils.parseToJson(query))
                    .navigation()
            }
            R.id.wordTv -> {
                val dialog = DialogBuilder(activity, R.layout.dialog_share_word)
                    .onInit(DYCopyDialogBinder(this, bean))
                // GuideDialogBinder fills the dialog's content text with the item's GuideArticle
                // when it is shown.
                dialog.show(GuideDialogBinder(bean))
            }
            R.id.shareTv -> {
                ShareDialog.shareVideo(activity, bean.VideoUrl, DYNoopIntAction.INSTANCE)
            }
            R.id.downloadTv -> activity.presenter.requestDownloadVideo(bean.VideoUrl)
            R.id.starIv -> {
                // IsCollect picks the request: an item already collected is cancelled, otherwise
                // it is collected; position is passed along with the goods id and site.
                if (bean.IsCollect) {
                    activity.presenter.requestCollectCancel(bean.GoodsId, bean.Site, position)
                } else {
                    activity.presenter.requestCollect(bean.GoodsId, bean.Site, position)
                }
            }
        }
    }
}
