/*
 * Lists transfers sent to the user, each row showing the sender's avatar, name, and amount with
 * its unit. Rows not yet accepted show a confirm button. Taps on that button go to an
 * IncreaseCenterItemClickListener, and the bottom dialog opened by showPurchaseDialog is bound by
 * an IncreaseCenterBindHandler. confirmIncrease posts the record id to
 * "earn_gold_coins/set_confirm" and hands the row position and dialog to ConfirmRequestCallback.
 * Every one of these methods takes an adapter position, so that position must still index
 * adapter.data when it is used.
 */
package com.jr.android.ui.signinRedpacket

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.net.HttpClientHolder
import app.signin.redpacket.ConfirmRequestCallback
import app.signin.redpacket.IncreaseCenterBindHandler
import app.signin.redpacket.IncreaseCenterClickHandler
import app.signin.redpacket.IncreaseCenterItemClickListener
import app.signin.redpacket.IncreaseCenterLoadCallback
import app.signin.redpacket.NoOpItemClickListener

import com.jr.android.BaseActivity
import com.jr.android.newModel.IncreaseCenter
import com.jr.android.newModel.ValueAddCenter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import app.util.StatusBarUtils
import app.router.ActivityRouter
import org.alnotia.dialog.QuickDialog

import kotlinx.android.synthetic.main.activity_increase_center.*

import org.alnotia.core.base.BaseAdapter

class IncreaseCenterActivity : BaseActivity() {
    companion object {
        /**
         * The ValueAddCenter is passed as the "data" extra.
         */
        fun action(context: Context, item: ValueAddCenter) {
            ActivityRouter.ActivityNavigator(context, IncreaseCenterActivity::class.java)
                .addParams("data", item)
                .navigation()
        }
    }

    /**
     * Backs isUsingBaseLayout and is false unless changed before the base class reads the
     * property.
     */
    var usingBaseLayout: Boolean = false
    var adapter: Adapter = Adapter()
    inner class Adapter : BaseAdapter<IncreaseCenter>(R.layout.item_increase_center) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: IncreaseCenter, viewType: Int) {
            holder.run {
                setImgUrl(R.id.coverIv, itemData.user_head)
                    .setText(R.id.nameTv, itemData.user_name)
            // A type of "0" gives the unit 金币, and any other type gives 元宝. For example, with num
            // "5" and type "0" the text 向你转增：5金币 has length 8, so the span runs from 8-1-2=5 to 8.
            val spannable = SpannableStringBuilder()
                .append("向你转增：")
                .append("${itemData.num}${if(itemData.type == "0") "金币" else "元宝"}")
                .apply {
                    // highlight the amount, which is followed by a two-character unit
                    setSpan(ForegroundColorSpan(Color.parseColor("#E3AB7D")),length - itemData.num.length - 2, length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            // The button shows only when is_accept is "0". Registering it as a child view routes
            // its taps to the item-child click listener.
            setText(R.id.numTv, spannable)
               .setVisible(R.id.sureTv, itemData.is_accept == "0")
               .addOnClickListener(R.id.sureTv)
            }
        }

    }


    fun onPurchaseItem(position: Int) {
        showPurchaseDialog(position)
    }

    fun confirmIncrease(id: String, position: Int, dialog: Dialog) {
        // The request is bound to this activity, and the callback gets the row position and the
        // dialog it may need to act on.
        HttpClientHolder.RequestBuilder("earn_gold_coins/set_confirm")
            .binder(this)
            .addParams("id", id)
            .enqueue(ConfirmRequestCallback(this, position, dialog))
    }

    override val isUsingBaseLayout: Boolean get() = usingBaseLayout

    override fun onBindListener() {
        // One click handler serves all four view ids.
        adapter.setOnItemChildClickListener(IncreaseCenterItemClickListener(this))
        onClick(IncreaseCenterClickHandler(this), R.id.backIv, R.id.increaseRecordTv, R.id.purchaseLl, R.id.increaseLl);
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val parentView = titleContainer
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, parentView)
    }

    override fun onInitLayout() {
        // Whole-row taps are given a listener that is declared as a no-op, so only the confirm
        // button reacts.
        adapter.setOnItemClickListener(NoOpItemClickListener.INSTANCE)
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
        rvXX.adapter = adapter
        // Loading begins here rather than in start, which is empty.
        rvXX.refresh(IncreaseCenterLoadCallback(this))
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_increase_center

    override fun start() {
    }

    fun showPurchaseDialog(position: Int) {
        // Throws if the position is outside adapter.data.
        val data = adapter.data[position] as IncreaseCenter
        QuickDialog.DialogBuilder(this, R.layout.dialog_purchase_confirm)
            .size(-1, -2)
            .gravity(Gravity.BOTTOM).animStyle(R.style.dialogAnimBottom2Up)
            .show(IncreaseCenterBindHandler(this, data, position))
    }

}
