/*
 * When invoked, saves up to three of the product's old pictures and then calls back with the same
 * string it received.
 */
package app.circle

import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.ui.circle.CircleItemFragment1
import com.jr.android.utils.ImageUtils

class SavePicListAction(@JvmField val fragment: CircleItemFragment1, val dataBean: ExplosiveProductsModel.DataBean, val callback: (hb: String) -> Unit) : (String) -> Unit {
    override fun invoke(hb: String) {
        val urls = ArrayList<String>()
        // Only the first three entries are kept, so a list of 5 pictures saves items 0, 1 and 2.
        dataBean.itempic_old.forEach {
            if (urls.size < 3) {
                urls.add(it)
            }
        }
        // The success callback ignores the saved paths. A failure only dismisses the loading
        // popup.
        ImageUtils.savePigList(fragment.activity!!, 0, urls, { paths ->
            callback(hb)
        }, { position1, e1 ->
            fragment.dismissLoadingPop()
        })
    }
}
