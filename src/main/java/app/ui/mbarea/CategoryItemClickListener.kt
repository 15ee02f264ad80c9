/*
 * Opens the second-level screen for a tapped category. It reads the item from
 * activity.categoryAdapter rather than the adapter argument, then passes that item and the model's
 * column_id to MBAreaTwoActivity.action.
 */
package app.ui.mbarea

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jr.android.newModel.MBAreaModel
import com.jr.android.newModel.SpecialData2
import com.jr.android.ui.index.motherBody.MBAreaActivity
import com.jr.android.ui.index.motherBody.MBAreaTwoActivity

class CategoryItemClickListener(val model: MBAreaModel, val activity: MBAreaActivity)
    : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = activity.categoryAdapter.getItem(position) as SpecialData2
        MBAreaTwoActivity.action(activity, data, model.column_id)
    }
}
