/*
 * Opens the video screen for a tapped goods item by passing the fragment's activity and the whole
 * item to DYVideoActivity.action. The fragment must be attached, since activity!! throws
 * otherwise.
 */
package app.home

import android.view.View
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.douyin.DYVideoActivity
import com.jr.android.ui.index.IndexFragment

class IndexDouyinItemClick(val fragment: IndexFragment) : Function3<View, Int, GoodsModel.DataBean, Unit>{
    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        DYVideoActivity.action(fragment.activity!!, itemData)
    }
}
