/*
 * Loads oil station detail into OilDetailActivity. The refresh spinner and loading dialog run for
 * the length of the request. On success the product, fuel-number and gun lists are rebuilt from
 * the response and pushed into their three adapters. Selection is restored from the goodsSelect
 * and cyriToSelect params by matching names, and the price comes from the resolved fuel-number
 * entry. A code of -1 disables the confirm button; other failures leave the screen as it was.
 */
package app.oil.preferential

import android.widget.TextView
import app.ResourceIds
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.newModel.OilDetailModel
import com.jr.android.ui.oilPreferential.OilDetailActivity
import app.log.Logger2
import org.alnotia.core.widgets.CompatSwipeRefreshLayout

/**
 * @desc 详情请求
 */
class OilDetailRequestCallback(val activity: OilDetailActivity) : ResponseCallback<OilDetailModel>() {

    override fun onStart() {
        super.onStart()
        // Paired with onEnd, which turns off the spinner and dialog started here.
        activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = true
        activity.loadingDialog.show()
    }

    override fun onEnd() {
        super.onEnd()
        activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {

    }

    override fun onResponse(model: OilDetailModel?) {
        if (null != model && model.code == BaseActivity.SUC) {
            // Confirm is re-enabled on every success, undoing an earlier -1 disable.
            activity.findViewById<TextView>(ResourceIds.confirmTv).isEnabled = true
            activity.itemData = model.data.list
            activity.itemData?.let {
                activity.goodsData.clear()
                activity.goodsData = it
                // The product whose name equals the goodsSelect param becomes selected, then the
                // fuel number inside it matching cyriToSelect.
                activity.goodsData.forEachIndexed { index, data ->

                    if (data.oilname == activity.getParams("goodsSelect", "")) {
                        // If several products share the name, the last match wins because each
                        // match overwrites goodsSelect. For example, with names [92, 95, 92] and
                        // param 92, goodsSelect ends at 2.
                        activity.goodsSelect = index
                        Logger2.e("goodsSelect:${activity.goodsSelect} ${activity.getParams("cyriToSelect", "")}")

                        activity.goodsData[activity.goodsSelect].list.forEachIndexed { index, oil ->
                            if (oil.oilName == activity.getParams("cyriToSelect", "")) {
                                // Likewise the last matching fuel number in the product's list
                                // wins.
                                activity.cyriToSelect = index
                                Logger2.e("cyriToSelect:${activity.cyriToSelect}}")
                            }
                        }

                        activity.cyriToData.clear()
                        activity.cyriToData = activity.goodsData[activity.goodsSelect].list
                        // If no fuel number matched, the earlier cyriToSelect index is used here.
                        // Prices and gun numbers come from that entry.
                        activity.goodsData[activity.goodsSelect].list[activity.cyriToSelect].run {
                            activity.setPrice(priceOfficial, priceGun, priceYfq)
                            activity.oilGunData.clear()
                            activity.oilGunData = gunNos
                        }
                    }
                }
            }
            // Adapters are refreshed even when no product matched; cyriToData and oilGunData then
            // keep their previous contents.
            activity.goodsAdapter.replaceData(activity.goodsData)
            activity.cyriToAdapter.replaceData(activity.cyriToData)
            activity.oilGunAdapter.replaceData(activity.oilGunData)

        } else {
            // Only code -1 disables confirm; a null model or any other code changes nothing.
            if (model?.code == -1) {
                activity.findViewById<TextView>(ResourceIds.confirmTv).isEnabled = false
            }
        }
    }
}
