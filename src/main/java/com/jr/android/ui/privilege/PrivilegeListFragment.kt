package com.jr.android.ui.privilege

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.privilege.ui.PrivilegeListParams
import app.privilege.ui.ProductClickHandler
import com.jr.android.newModel.ProductData
import com.jr.android.newModel.TequanProductModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

/**
 * One brand tab of the privilege list: the brand's products (cjkm/kami_product for the "id"
 * argument), four to a row; a click opens the product or its recharge page.
 */
class PrivilegeListFragment : QuickListFragment<ProductData>() {

    /** The last products reply. */
    @JvmField
    var productModel: TequanProductModel? = null

    override fun onResultLayoutManager(): GridLayoutManager {
        // Four products per row. context!! throws if this runs while the fragment is detached.
        return GridLayoutManager(context!!, 4, RecyclerView.VERTICAL, false)
    }

    override fun onResultItemResId(): Int = R.layout.item_privieve_brand

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: ProductData, viewType: Int) {
        // A null icon is passed as an empty URL and a null price shows a bare "¥". The tag is
        // hidden when discount is null or empty.
        holder.setImgUrlRoundRect(R.id.coverIvc, itemData.icon ?: "", 10F)
                .setText(R.id.nameTv, itemData.name)
                .setText(R.id.discountTv, "¥" + (itemData.end_price ?: ""))
                .setText(R.id.tagTv, itemData.discount)
                .setVisible(R.id.tagTv, !itemData.discount.isNullOrEmpty())
    }

    override fun start() {
        rvXX.setRefresh(true, false)
        appContent.setBackgroundColor(Color.WHITE)
        refresh(PrivilegeListParams(this))
        // Item clicks are hooked up in start rather than in onBindListener.
        onItemClick<ProductData>(ProductClickHandler(this))
    }
}
