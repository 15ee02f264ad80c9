/*
 * Captures the activity's poster scroll view as a bitmap and saves it as an image. On success it
 * hands the saved path to holder.onSuccess.
 */
package app.goods.share

import android.view.View
import androidx.core.widget.NestedScrollView
import app.ResourceIds
import com.jr.android.utils.ImageUtils

class PosterSaveTask(
    val view: View,
    val holder: CoverImageTarget
) : Runnable {

    override fun run() {
        val bitmap = ImageUtils.shotScrollView(holder.activity.findViewById<NestedScrollView>(ResourceIds.poster))
        try {
            val imgPath = ImageUtils.saveBitmap(
                holder.activity.getActivity(),
                bitmap,
                "acmeShop" + holder.activity.goodsDetail.getGoodsId() + ".jpg"
            )
            holder.onSuccess(imgPath)
        } catch (t: Throwable) {
            t.printStackTrace()
            holder.onFinish()
            holder.activity.toast("保存图片失败，请检查权限是否开启")
            holder.activity.loadingDialog.dismiss()
        }
    }
}
