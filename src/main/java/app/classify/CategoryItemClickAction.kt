/*
 * Handles a tap on a top-level category row in ClassifyActivity. It moves the single check mark to
 * that row and sets the activity's prefix from the row's name. It then asks the presenter for that
 * category's sub-category details.
 */
package app.classify

import android.view.View
import com.jr.android.newModel.SuperCategoryModel
import com.jr.android.ui.classfiy.ClassifyActivity

class CategoryItemClickAction(
    private val activity: ClassifyActivity
) : (View, Int, SuperCategoryModel.DataBean) -> Unit {
    override fun invoke(view: View, position: Int, itemData: SuperCategoryModel.DataBean) {
        // 勾选当前大类
        activity.superCategoryModels.forEach { it.isCheck = false }
        // The first match wins, so a name containing both 男装 and 女装 gives 男. For example, 女装上衣
        // gives 女, and a name with none of the three words gives an empty prefix.
        activity.prefix =
            when {
                itemData.name.contains("男装") -> "男"
                itemData.name.contains("女装") -> "女"
                itemData.name.contains("儿童") -> "童"
                else -> ""
            }
        // All rows were cleared first, so only this row stays checked.
        activity.superCategoryModels[position].isCheck = true
        // A full refresh is used because the old checked row and the new one both need redrawing.
        activity.classifyAdapter.notifyDataSetChanged()
        // 切换小类的数据
        activity.presenter.requestCategoryDetails(activity.superCategoryModels[position].category_id)
    }
}
