/*
 * Wraps each server endpoint in one function. Each function builds a request with
 * HttpClientHolder.RequestBuilder, sets the path and parameters and sometimes an explicit get or
 * post, then enqueues a callback object for the response. Results reach the caller only through
 * the lambdas handed to that callback; the functions return nothing and the object holds no state.
 * Functions that take an activity pass it to binder first. The banner, ad view, map colour, user
 * info and red packet calls have no binder step.
 */
package com.jr.android.utils

import android.app.Activity
import app.net.HttpClientHolder
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.BannerAd
import com.jr.android.newModel.CodeModel
import com.jr.android.newModel.CommonShareModel
import com.jr.android.newModel.GoldBalance
import com.jr.android.newModel.PopAdModel
import com.jr.android.newModel.StartAdModel
import com.jr.android.newModel.VerifyPhoneModel
import com.jr.android.ui.tiXian.WithdrawActivity
import app.data.model.ResultStatus as BaseModel

object HttpRequestUtils {

    /**
     * 金币任务添加金币
     * @param type 任务类型
     */
    fun taskComplete(
        activity: BaseActivity, type: String,
        suc: (String) -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        // type is sent unchanged. suc and failed go to TaskCompleteCallback and default to no-op
        // lambdas, so callers may omit either.
        HttpClientHolder.RequestBuilder("earn_gold_coins/add_gold_coins")
            .binder(activity)
            .addParams("type", type)
            .enqueue(TaskCompleteCallback(suc, failed))
    }

    /**
     * 获取金币余额
     */
    fun getBalance(
        activity: BaseActivity,
        suc: (GoldBalance) -> Unit = {},
        failed: (String) -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        // Only this function takes an onEnd lambda, which is passed to GetBalanceCallback ahead of
        // suc and failed.
        HttpClientHolder.RequestBuilder("self_center/get_money")
            .binder(activity)
            .get()
            .enqueue(GetBalanceCallback(onEnd, suc, failed))
    }

    /**
     * 获取闪屏广告
     */
    fun requestLauncherAD(
        activity: BaseActivity,
        type: Int = 1,
        sucListener: (StartAdModel) -> Unit = {}
    ) {
        // type defaults to 1 and is added as an Int. This function has no failure lambda to pass,
        // so LauncherAdCallback receives only the success listener.
        HttpClientHolder.RequestBuilder("self_center/app_ad")
            .binder(activity)
            .addParams("type", type)
            .enqueue(LauncherAdCallback(sucListener))
    }

    /**
     * 获取轮播广告
     */
    fun requestBannerAd(
        type: String,
        suc: (BannerAd) -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        HttpClientHolder.RequestBuilder("home/jp")
            .addParams("type", type)
            .enqueue(BannerAdCallback(suc, failed))
    }

    /**
     * 观看广告增加余额
     * @param type 广告类型
     * @param amount 以 times 参数提交
     * @param id 以 id 参数提交
     */
    fun addAD(
        type: String, amount: String, id: String,
        suc: () -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        // amount is sent under the name times. For example, addAD("x", "3", "7") sends type=x,
        // times=3 and id=7.
        HttpClientHolder.RequestBuilder("/ad/ad_view")
            .addParams("type", type)
            .addParams("times", amount)
            .addParams("id", id)
            .enqueue(AddAdCallback(suc, failed))
    }

    /**
     * 添加地图染色
     */
    fun ranSe(longitude: String, latitude: String) {
        // Longitude comes first, so longitude "116.4" and latitude "39.9" become one parameter
        // with the value "116.4,39.9". RanSeCallback takes no lambdas, so the caller gets no
        // result.
        HttpClientHolder.RequestBuilder("/areacolor/add_color")
            .addParams("localtion", "$longitude,$latitude")
            .enqueue(RanSeCallback())
    }

    /**
     * 保存用户信息
     */
    fun requestSaveUserInfo() {
        // Sends no parameters. SaveUserInfoCallback takes no arguments, so what happens with the
        // response is decided inside it.
        HttpClientHolder.RequestBuilder("self_center/get_userinfo")
            .get()
            .enqueue(SaveUserInfoCallback())
    }

    /**
     * 获取弹窗广告
     */
    fun requestPopAD(
        activity: BaseActivity,
        sucListener: (PopAdModel) -> Unit = {}
    ) {
        HttpClientHolder.RequestBuilder("home/home_tan_ad")
            .binder(activity)
            .enqueue(PopAdCallback(sucListener))
    }


    /**
     * 发送验证码
     */
    fun sendCode(
        activity: BaseActivity, is_login: Int = 1,
        phone: String = App.instance.userInfo().data.phone,
        sucListener: (CodeModel) -> Unit = {},
        unregisterListener: (CodeModel) -> Unit = {}
    ) {
        // When phone is omitted, its default is read from App.instance.userInfo() at each call, so
        // the current user's number is used. The activity goes to both binder and
        // SendCodeCallback.
        HttpClientHolder.RequestBuilder("login2/send_code")
            .binder(activity)
            .addParams("phone", phone)
            .addParams("is_login", is_login)
            .enqueue(SendCodeCallback(activity, sucListener, unregisterListener))
    }


    /**
     * 验证手机
     * msg_id 用于标识唯一的验证码
     */
    fun verificationPhone(
        activity: BaseActivity,
        phone: String = App.instance.userInfo().data.phone,
        verificationCode: String, msgId: String,
        sucListener: (VerifyPhoneModel) -> Unit = {}
    ) {
        // The phone default works the same way as in sendCode. The activity is passed to both
        // binder and VerificationPhoneCallback.
        HttpClientHolder.RequestBuilder("self_center/validate_phone")
            .binder(activity)
            .addParams("phone", phone)
            .addParams("verification_code", verificationCode)
            .addParams("msg_id", msgId)
            .enqueue(VerificationPhoneCallback(activity, sucListener))
    }

    /**
     * 获取游戏账号
     */
    fun obtainGameAccount(
        activity: BaseActivity,
        suc: (String) -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        HttpClientHolder.RequestBuilder("self_center/get_youxi_token")
            .binder(activity)
            .get()
            .enqueue(ObtainGameAccountCallback(suc, failed))
    }

    /**
     * 更新游戏账号
     */
    fun updateGameAccount(
        activity: BaseActivity, loginInfo: String,
        suc: (BaseModel) -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        // Uses the same path as obtainGameAccount. The two differ only by post versus get and by
        // the youxi_token parameter.
        HttpClientHolder.RequestBuilder("self_center/get_youxi_token")
            .binder(activity)
            .post()
            .addParams("youxi_token", loginInfo)
            .enqueue(UpdateGameAccountCallback(suc, failed))
    }


    /**
     * 通用分享
     */
    fun requestCommonShare(
        activity: Activity, type: Int = 0, goodsId: String = "",
        successListener: (CommonShareModel) -> Unit = {},
        failedListener: ((Int, String) -> Unit)? = null
    ) {
        // Accepts any Activity rather than BaseActivity. failedListener is nullable, defaults to
        // null and is passed to CommonShareCallback unchanged.
        HttpClientHolder.RequestBuilder("self_center/currency_share")
            .binder(activity)
            .addParams("type", type)
            .addParams("id", goodsId)
            .enqueue(CommonShareCallback(successListener, failedListener))
    }

    /**
     * 提现
     * type 为 1 时金币提现，否则收益提现
     */
    fun withdraw(
        activity: WithdrawActivity, type: Int, money: String,
        suc: (String) -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        // Type 1 selects the gold withdrawal endpoint. Type 0 and every other value go to the
        // income endpoint; for example, type 2 uses my_income/apply_income.
        val url = when (type) {
            0 -> "my_income/apply_income"
            1 -> "earn_gold_coins/gold_money_withdraw"
            else -> "my_income/apply_income"
        }
        // The parameter name follows the same split: type 1 sends money, and all other types send
        // amount. Keep url and name paired when adding a type.
        val paramName = when (type) {
            0 -> "amount"
            1 -> "money"
            else -> "amount"
        }
        // The activity is handed to WithdrawCallback as well as to binder.
        HttpClientHolder.RequestBuilder(url)
            .binder(activity)
            .post()
            .addParams(paramName, money)
            .enqueue(WithdrawCallback(suc, failed, activity))
    }

    /**
     * 领取金币红包
     * id 以 id 参数提交
     * amount 以 times 参数提交
     */
    fun obtainGoldRedPacket(
        id: String, amount: String,
        suc: () -> Unit = {},
        failed: (String) -> Unit = {}
    ) {
        // As in addAD, amount is sent as times, but here the path is adshake/ad_view and no type
        // parameter is sent.
        HttpClientHolder.RequestBuilder("adshake/ad_view")
            .addParams("id", id)
            .addParams("times", amount)
            .enqueue(ObtainGoldRedPacketCallback(suc, failed))
    }
}
