package com.jr.android.ui.setting.address

import android.graphics.Color
import app.event.EventBus
import app.filter.ToolbarHelper
import app.setting.address.callbacks.AddressClickListener
import app.setting.address.callbacks.AreaSelectResultHandler
import app.setting.address.callbacks.NoOpCheckedChangeListener
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.newModel.AddressList
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_address_add_update.*

/**
 * Adds a shipping address, or edits the one passed as the Serializable "data" extra. The save
 * button (AddressClickListener) sends address/add or address/update and finishes with RESULT_OK,
 * so the list screen reloads; the area comes back from SelectorAreaActivity1 as the "area" event.
 */
class AddressAddUpdateActivity : BaseActivity() {
    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_address_add_update

    override fun onInitLayout() {
        // A missing extra means add mode. A non-null value of any other type than AddressList
        // throws on this cast.
        val data = getSerializable("data") as AddressList?
        titleTv.text = if (data == null) "新增地址" else "编辑地址"
        if (data != null) {
            nameTv.setText(data.addressee)
            phoneTv.setText(data.phone)
            // Same "province city area" form the save button splits and the area event writes.
            addressTv.text = "${data.province} ${data.city} ${data.area}"
            // The colour is set only when an existing address fills the field.
            addressTv.setTextColor(Color.parseColor("#333333"))
            detailTv.setText(data.detail)
            // Only "1" marks the default address; any other value, or null, leaves the switch off.
            defaultSc.isChecked = data.default == "1"
        }
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onBindListener() {
        onClick(AddressClickListener(this), R.id.backIv, R.id.addressTv, R.id.addBtn)
        defaultSc.setOnCheckedChangeListener(NoOpCheckedChangeListener.INSTANCE)
        // Listens before the picker can be opened; removed with this screen on destroy.
        EventBus.addListener(this, AreaSelectResultHandler(this), "area")
    }

    override fun start() {
    }
}
