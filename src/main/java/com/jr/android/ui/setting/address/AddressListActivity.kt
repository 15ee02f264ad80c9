/*
 * Lists the user's saved addresses and deletes them on request. start() sends a GET to
 * "address/list" bound to this activity and hands the reply to AddressListCallback. Rows are drawn
 * by the inner Adapter held in the public adapter field. Taps on a row's delete or update view go
 * to AddressItemChildClickListener, and delete(position) sends that row's id to "address/delete",
 * giving AddressDeleteCallback the position so the reply can be tied to the row.
 */
package com.jr.android.ui.setting.address

import android.content.Context
import app.setting.address.callbacks.AddButtonClickHandler
import app.setting.address.callbacks.AddressDeleteCallback
import app.setting.address.callbacks.AddressItemChildClickListener
import app.setting.address.callbacks.AddressListCallback
import com.jr.android.BaseActivity
import com.jr.android.newModel.AddressList
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_address_list.*
import app.router.ActivityRouter
import app.net.HttpClientHolder
import app.util.StatusBarUtils
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import org.alnotia.core.base.BaseAdapter

class AddressListActivity : BaseActivity() {
    var adapter = Adapter()
    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_address_list

    override fun start() {
        HttpClientHolder.RequestBuilder("address/list").binder(this)
                .get()
                .enqueue(AddressListCallback(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onInitLayout() {
        // Spaces the rows by 10dp, converted to pixels for the current screen density and
        // truncated to an Int.
        addressRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
        addressRv.adapter = adapter

    }

    override fun onBindListener() {
        // The back icon and the add text share one handler, which receives this activity.
        onClick(AddButtonClickHandler(this), R.id.backIv, R.id.addTv)
        adapter.setOnItemChildClickListener(AddressItemChildClickListener(this))
    }

    fun delete(position: Int) {
        // The !! requires the adapter to hold an item at position. The id is read when this runs,
        // so the position must still match the row the user tapped.
        HttpClientHolder.RequestBuilder("address/delete").binder(this)
                .addParams("id", adapter.getItem(position)!!.id)
                .enqueue(AddressDeleteCallback(this, position))
    }

    inner class Adapter : BaseAdapter<AddressList>(R.layout.item_address_list) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: AddressList, viewType: Int) {
            holder.setText(R.id.nameTv, itemData.addressee)
                    .setText(R.id.phoneTv, itemData.phone)
                    .setVisible(R.id.defaultHintTv, itemData.default == "1")
                    .setText(R.id.addressTv, "${itemData.province} ${itemData.city} ${itemData.area} ${itemData.detail}")
                    .addOnClickListener(R.id.deleteTv)
                    .addOnClickListener(R.id.updateIv)
        }
    }

    companion object {
        fun action(context: Context) {
            ActivityRouter.Builder(context, AddressListActivity::class.java)
                    .navigation()
        }
    }
}
