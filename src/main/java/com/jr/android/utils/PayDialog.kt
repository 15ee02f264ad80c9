/*
 * Creates payment orders on the backend, then hands the returned order to Alipay or WeChat Pay,
 * and shows dialogs for picking a pay method and confirming the outcome. placeOrder and
 * placeOrderPhoneRecharge enqueue a request; on code 1 they give response.data to the caller's
 * success and then to pay. pay picks Alipay when alipayurl is non-empty and WeChat otherwise. An
 * extData tag goes along with every payment so result handlers can tell which flow started it:
 * Alipay returns it in the result map, and WeChat carries it on PayReq.extData.
 */
package com.jr.android.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.alipay.sdk.app.PayTask
import com.ali.auth.third.core.util.CommonUtils
import com.jr.android.App
import com.jr.android.newModel.PayResult
import com.jr.android.newModel.PayResultModel
import com.juzhe.www.R
import com.tencent.mm.opensdk.modelpay.PayReq
import app.share.ShareHelper
import org.alnotia.async.ActionExecutor
import common.task.callback.AsyncCallback
import org.alnotia.dialog.QuickDialog
import app.net.HttpClientHolder
import app.upload.listener.ResponseCallback as Callback
import app.prefs.Toaster
import app.quavavo.util.StringUtils

object PayDialog {
    /**
     * These tags are passed as extData and come back with the payment result to mark which
     * purchase flow it belongs to.
     */
    const val KAMI = "kami"
    const val PRIVIEGE_RECHARGE = "priviege_recharge"
    const val PHONE_RECHARGE = "phone_recharge"
    const val EARTH_PUSHING_MATERIAL = "earth_pushing_material"
    const val AWAKE_UP = "awake_up"

    fun alipayPay(
        activity: Activity,
        url: String,
        success: ((resultStatus: String, extData: String) -> Unit)? = null,
        fail: ((resultStatus: String, extData: String) -> Unit)? = null,
        extData: String = KAMI
    ) {
        // payV2 waits while the user completes payment in Alipay, so it runs in onASync, and the
        // result map is handled in onAccept.
        ActionExecutor.action(object : AsyncCallback<Map<String, String>> {
            override fun onASync(): Map<String, String> {
                val alipay = PayTask(activity)
                val result = alipay.payV2(url, true)
                // The tag is added to the returned map so onAccept can read it together with the
                // status.
                result["extData"] = extData
                return result
            }

            override fun onAccept(result: Map<String, String>) {
                val resultStatus = result["resultStatus"]
                val resultInfo = result["result"]
                val extData = result["extData"]
                val memo = result["memo"]
                // Only Alipay status 9000 counts as success; any other status goes to fail, and
                // both receive the echoed tag.
                if (resultStatus == "9000") {
                    success?.invoke(resultStatus!!, extData!!)
                } else {
                    fail?.invoke(resultStatus!!, extData!!)
                }
            }

            override fun onError(e: java.lang.Exception) {
                super.onError(e)
            }
        })

    }

    fun pay(
        context: Activity,
        value: PayResult,
        extData: String = KAMI,
        alipaySuccess: ((resultStatus: String, extData: String) -> Unit)? = null,
        alipayFail: ((resultStatus: String, extData: String) -> Unit)? = null
    ) {
        // Example: a PayResult with an empty alipayurl goes to wechatPay, and the two Alipay
        // callbacks are never used.
        if (StringUtils.isEmpty(value.alipayurl))
            wechatPay(value, extData)
        else
            alipayPay(context, value.alipayurl, alipaySuccess, alipayFail, extData)
    }

    /**
     * @param money 价格
     */
    fun placeOrder(
        activity: Activity,
        id: String,
        productType: String,
        type: Int,
        productId: String?,
        extData: String = PRIVIEGE_RECHARGE,
        rechargeNumber: String = "",
        money: String = "",
        count: String = "",
        alipaySuccess: ((resultStatus: String, extData: String) -> Unit)? = null,
        success: (item: PayResult) -> Unit = {},
        fail: (e: String) -> Unit = {}
    ) {
        //1 买产品 2 充值vip 3 充住模式天数
        val path = when (productType) {
            "1" -> "cjkm/payorder"
            "2" -> "cjkm/rechargeorder"
            "3" -> "cjkm/tenlntorder"
            else -> ""
        }

        // Example: productType "2" posts to cjkm/rechargeorder with product_id, recharge_number
        // and money sent as amount. An unknown productType leaves an empty path and adds no
        // params.
        val request = HttpClientHolder.RequestBuilder(path)
            .binder(activity)
        // Each product type sends its own keys: "1" sends goods_no, money and count, "3" sends no
        // amount, and a null productId is sent as an empty string.
        when (productType) {
            "1" -> request.addParams("id", id)
                .addParams("type", type)
                .addParams("goods_no", productId ?: "")
                .addParams("money", money)
                .addParams("count", count)
            "2" -> request.addParams("id", id)
                .addParams("type", type)
                .addParams("product_id", productId ?: "")
                .addParams("recharge_number", rechargeNumber)
                .addParams("amount", money)
            "3" -> request.addParams("id", id)
                .addParams("type", type)
                .addParams("product_id", productId ?: "")
                .addParams("recharge_number", rechargeNumber)
        }
        request.enqueue(object : Callback<PayResultModel>() {
            // A transport failure calls neither success nor fail.
            override fun onFailure(exception: Throwable, isNetworkError: Boolean) {
            }

            override fun onResponse(response: PayResultModel?) {
                // success sees the order before payment starts. alipayFail is null, so a failed
                // Alipay payment reports nothing back to the caller.
                if (response?.code == 1) {
                    success.invoke(response.data)
                    pay(activity, response.data, extData, alipaySuccess, alipayFail = null)
                } else {
                    // A null response also lands here, and fail gets an empty message.
                    val msg = response?.msg ?: ""
                    fail.invoke(msg)
                }
            }

        })
    }

    fun placeOrderPhoneRecharge(
        activity: Activity,
        id: String,
        phone: String,
        payType: Int,
        alipaySuccess: ((resultStatus: String, extData: String) -> Unit)? = null,
        success: (item: PayResult) -> Unit = {},
        fail: (e: String) -> Unit = {}
    ) {
        // Same flow as placeOrder with a fixed path and the PHONE_RECHARGE tag, so the result
        // handler can identify phone top-ups.
        val path = "phone/phone_order"

        val request = HttpClientHolder.RequestBuilder(path)
            .binder(activity)
        request.addParams("id", id)
            .addParams("phone", phone)
            .addParams("pay_type", payType)
        request.enqueue(object : Callback<PayResultModel>() {
            override fun onFailure(exception: Throwable, isNetworkError: Boolean) {
            }

            override fun onResponse(response: PayResultModel?) {
                if (response?.code == 1) {
                    success.invoke(response.data)
                    pay(activity, response.data, PHONE_RECHARGE, alipaySuccess, alipayFail = null)
                } else {
                    val msg = response?.msg ?: ""
                    fail.invoke(msg)
                }
            }

        })
    }

    /**
     * Only payedTv dismisses the dialog; repayTv leaves it open and calls repay.
     */
    fun showPayResult(context: Context, payed: (() -> Unit)? = null, repay: (() -> Unit)? = null) {
        QuickDialog.Builder(context, R.layout.dialog_pay_result, R.style.appTheme_Dialog)
            .size(MATCH_PARENT, WRAP_CONTENT).gravity(Gravity.CENTER)
            .animStyle(R.style.dialogAnimBottom2Up)
            .onInit { dialog, holder ->
                holder.setOnClick({ view, vh ->
                    when (view.id) {
                        R.id.payedTv -> {
                            dialog.dismiss()
                            payed?.invoke()
                        }
                        R.id.repayTv -> {
                            repay?.invoke()
                        }
                        else -> {
                        }
                    }
                }, R.id.payedTv, R.id.repayTv)
            }
            .show()
    }

    /**
     * listener receives 2 for WeChat and 1 for Alipay, and only when the user taps the confirm
     * button.
     */
    fun showPayWay(context: Context, listener: (payType: Int) -> Unit = {}) {
        QuickDialog.Builder(context, R.layout.dialog_pay_way)
            .size(MATCH_PARENT, WRAP_CONTENT).gravity(Gravity.BOTTOM)
            .animStyle(R.style.dialogAnimBottom2Up)
            .onInit { dialog, holder ->
                val wechatTv = holder.getTextView(R.id.wechatTv)
                val alipayTv = holder.getTextView(R.id.alipayTv)
                // WeChat starts selected, so confirming without a change picks 2.
                wechatTv?.isSelected = true
                alipayTv?.isSelected = false

                holder.setOnClick({ view, vh ->
                    when (view.id) {
                        R.id.wechatTv -> {
                            wechatTv?.isSelected = true
                            alipayTv?.isSelected = false
                            // Returning early skips the dismiss at the end, so the dialog stays
                            // open while the choice changes.
                            return@setOnClick Unit
                        }
                        R.id.alipayTv -> {
                            wechatTv?.isSelected = false
                            alipayTv?.isSelected = true
                            return@setOnClick Unit
                        }
                        // Close falls through to dismiss without calling listener.
                        R.id.closeIv -> {
                        }
                        R.id.surePayTv -> {
                            val payWay =
                                if (wechatTv!!.isSelected) 2 else if (alipayTv!!.isSelected) 1 else 0
                            // 0 means neither view is selected; the toast asks the user to choose
                            // a method, and the dialog stays open.
                            if (payWay == 0) {
                                CommonUtils.toast("请选择支付方式")
                                return@setOnClick Unit
                            }
                            listener(payWay)
                        }
                        else -> return@setOnClick Unit
                    }
                    // Reached only after close or a confirmed choice.
                    dialog.dismiss()
                }, R.id.wechatTv, R.id.alipayTv, R.id.closeIv, R.id.surePayTv)
            }
            .show()
    }

    fun wechatPay(
        payResult: PayResult,
        extData: String = KAMI
    ) {
        val packageName = "com.tencent.mm"
        // If the WeChat package is missing, a toast says WeChat is not installed and no request is
        // sent.
        if (!ShareHelper.INSTANCE.checkInstall(packageName)) {
            Toaster.show("未安裝微信")
            return
        }

        // App.api is the app-wide WeChat API instance that sends the request.
        val wxapi = App.api
        val request = PayReq()
        request.appId = payResult.appid
        request.partnerId = payResult.partnerid
        request.prepayId = payResult.prepayid
        request.nonceStr = payResult.noncestr
        // PayReq takes the timestamp as a string.
        request.timeStamp = payResult.timestamp.toString()
        request.packageValue = payResult.`package`
        request.sign = payResult.sign
        // WeChat returns extData with the payment response, so the result handler can tell which
        // flow started it.
        request.extData = extData
        wxapi.sendReq(request)
    }
}
