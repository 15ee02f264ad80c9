/*
 * Shows the details of one purchased card-key item, which arrives as a serialized CardKeyItem
 * under the "data" extra that the companion action() writes. onInit makes the status bar light and
 * fits the toolbar container to the system windows. start() fills the cover, name, order number,
 * price and expiry. It then reveals only the widgets that match goods_type: account and password,
 * a picture, a redemption code, or a link. Finally it requests usage info for goods_no and hands
 * the response to CardKeyInfoCallback. The back, continue and three copy buttons all go to a
 * single CardKeyClickListener.
 */
package com.jr.android.ui.oilPreferential

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ResourceIds
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.oil.preferential.CardKeyClickListener
import app.oil.preferential.CardKeyInfoCallback
import app.router.ActivityRouter
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.newModel.CardKeyItem
import com.juzhe.www.R

class CardKeyDetailActivity : BaseActivity() {
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val toolbarContainer = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbarContainer)
    }

    override fun onInitLayout() {

    }

    override fun onResultLayoutResId(): Int = R.layout.activity_card_key_detail

    override fun onBindListener() {
        // One listener handles all five ids. copyTv is shared by the PASSWORD and LINK layouts, so
        // the listener sees the same id in both cases.
        onClick(CardKeyClickListener(this), R.id.backIv, R.id.continueTv, R.id.copyTv,R.id.cardCopyTv,R.id.psdCopyTv)
    }


    override val isUsingBaseLayout: Boolean = false

    override fun start() {
        // If the extra is missing or null, the whole block is skipped: no field is filled and no
        // usage request is sent.
        val cardKeyItem = getSerializable("data") as CardKeyItem?
        cardKeyItem?.let { item ->
            findViewById<TextView>(ResourceIds.backTv).text = item.goods_name
            ImageLoader2.loadRoundImage(
                this,
                item.icon,
                DensityUtils.dip2px(this, 4f).toInt(),
                findViewById(ResourceIds.coverIv)
            )
            findViewById<TextView>(ResourceIds.nameTv).text = item.goods_name
            findViewById<TextView>(ResourceIds.orderSnTv).text = "订单编号：" + item.order_sn
            findViewById<TextView>(ResourceIds.priceTv).text = "购买金额:￥" + item.pay_price
            findViewById<TextView>(ResourceIds.validTimeTv).text =
                "有效日期：" + item.effective_time + " 前有效"

            // Only the matching branch makes widgets visible. An unknown goods_type falls to the
            // empty else branch, so the type-specific views stay as the layout defines them.
            when (item.goods_type) {
                "NUMBER_PASSWORD" -> {
                    findViewById<TextView>(ResourceIds.cardCodeTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.cardCopyTv).visibility =
                        View.VISIBLE
                    findViewById<TextView>(ResourceIds.psdTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.psdCopyTv).visibility =
                        View.VISIBLE
                    // For NUMBER_PASSWORD, cj_number is shown as the account and cj_decode as the
                    // password, each with its own copy button.
                    findViewById<TextView>(ResourceIds.cardCodeTv).text = "账号：" + item.cj_number
                    findViewById<TextView>(ResourceIds.psdTv).text = "密码：" + item.cj_decode
                }
                "PICTURE" -> {
                    findViewById<ImageView>(ResourceIds.picIv).visibility = View.VISIBLE
                    // For PICTURE, cj_decode is used as the image source rather than as text.
                    ImageLoader2.loadImage(
                        this,
                        item.cj_decode,
                        findViewById<ImageView>(ResourceIds.picIv)
                    )
                }
                "PASSWORD" -> {
                    findViewById<TextView>(ResourceIds.changeCodeTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.copyTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.changeCodeTv).text = "兑换码:" + item.cj_decode
                }
                "LINK" -> {
                    findViewById<TextView>(ResourceIds.changeCodeTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.copyTv).visibility = View.VISIBLE
                    findViewById<TextView>(ResourceIds.changeCodeTv).text = "链接:" + item.cj_decode
                    // For LINK, the same copy button is relabelled "打开" and changeCodeTv shows
                    // cj_decode as the link.
                    findViewById<TextView>(ResourceIds.copyTv).text = "打开"
                }
                else -> {

                }
            }
            // The usage request runs after the type branch whatever the type. Because of the !! on
            // goods_no, a null goods_no throws here.
            HttpClientHolder.RequestBuilder("cjkm/km_usedinfo")
                .addParams("goods_no", item.goods_no!!)
                .binder(this)
                .enqueue(CardKeyInfoCallback(this))
        }
    }

    //********************************辅助方法*****************************************
    companion object {
        /**
         *  跳转到卡密详情页面
         */
        fun action(context: Context, item: CardKeyItem) {
            // The item is passed under "data", the same key start() reads, so the two keys must
            // stay in step.
            ActivityRouter.Builder(context, CardKeyDetailActivity::class.java)
                .addParams("data", item)
                .navigation()
        }
    }
}
