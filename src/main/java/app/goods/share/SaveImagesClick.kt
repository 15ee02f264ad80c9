/*
 * Saves the share screen's checked images to the album, adding the poster when its checkbox is
 * ticked. It shows a loading dialog first and passes itself to SaveAlbumSuccess and SaveAlbumError
 * for the outcome.
 */
package app.goods.share

import android.view.View
import android.widget.CheckBox
import app.ResourceIds
import com.jr.android.ui.goodsShare.GoodsShareActivity
import com.jr.android.utils.ImageUtils

class SaveImagesClick(@JvmField val activity: GoodsShareActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Refuses with a toast only when there are no checked images and the poster box is
        // unchecked.
        if (activity.checkList.size <= 0 && !activity.findViewById<CheckBox>(ResourceIds.hbCb).isChecked) {
            activity.toast("请至少选择一张图片")
            return
        }
        activity.loadingDialog.show("保存中")
        // The list is saved starting from index 0; a checked poster box saves the poster first.
        val saveList = ArrayList(activity.checkList)
        if (activity.findViewById<CheckBox>(ResourceIds.hbCb).isChecked) saveList.add(0, activity.hbPath)
        ImageUtils.savePigList(
            activity,
            0,
            saveList,
            SaveAlbumSuccess(this),
            SaveAlbumError(this)
        )
    }
}
