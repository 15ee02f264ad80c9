/*
 * SMS-code verification screen that mirrors typed digits into six display cells and submits the
 * code once all of them are filled. When the fromWechat extra is present it registers through
 * login/reg; otherwise it logs in through login/login. Results go to separate callback classes,
 * each built with this activity so they can call back into its request methods and flags. The
 * countdown started in start() keeps its Future in task.
 */
package com.jr.android.ui.login.mobile

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ResourceIds
import org.alnotia.async.ActionExecutor
import app.event.EventBus
import app.login.callbacks.CheckMsgBackListener
import app.login.callbacks.CheckMsgBindCallback
import app.login.callbacks.CheckMsgCloseAction
import app.login.callbacks.CheckMsgCountdownObserver
import app.login.callbacks.CheckMsgLoginCallback
import app.login.callbacks.CheckMsgSendResultHandler
import app.login.callbacks.CheckMsgSubmitListener
import app.login.callbacks.CheckMsgTextWatcher
import app.login.callbacks.CheckMsgUserCallback
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.ui.login.LoginActivity
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.widget.InputEditText
import com.juzhe.www.R
import java.util.concurrent.Future

class CheckMsgActivity:BaseActivity() {

    companion object {
        /**
         * Packs the five extras that getParams reads back; passing -1 for fromWechat makes
         * isWechat false, so the login path is used instead of registration.
         */
        fun action(context: Context,id:String,nickname:String,cover:String,fromWechat:Int,mobile:String):ActivityRouter.ActivityNavigator{
            return ActivityRouter.ActivityNavigator(context,CheckMsgActivity::class.java)
                .addParams("id",id)
                .addParams("nickname",nickname)
                .addParams("cover",cover)
                .addParams("fromWechat",fromWechat)
                .addParams("mobile",mobile)
        }
    }

    /**
     * Future of the countdown started by sendMsgSuc; stays null until start runs.
     */
    var task : Future<*>? = null
    var isLoginSuc = false
    var isSend = true
    /**
     * Filled by onInitLayout in the order codeTv1 to codeTv6; its size, 6, is the input length
     * that triggers submission.
     */
    var txts = mutableListOf<TextView>()
    var msgId = ""
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(),true)
        EventBus.addListener(this, CheckMsgCloseAction(this),LoginActivity::class.java.simpleName)
    }

    override fun onInitLayout() {
        txts.add(findViewById(ResourceIds.codeTv1))
        txts.add(findViewById(ResourceIds.codeTv2))
        txts.add(findViewById(ResourceIds.codeTv3))
        txts.add(findViewById(ResourceIds.codeTv4))
        txts.add(findViewById(ResourceIds.codeTv5))
        txts.add(findViewById(ResourceIds.codeTv6))
    }

    /**
     * Submits before repainting the cells, then shows one character per cell. For example, input
     * "1234" fills cells 0 to 3 and blanks cells 4 and 5.
     */
    fun refreshCodeViews(){
        if (findViewById<InputEditText>(ResourceIds.inputEt).length()>=txts.size){
            val text = findViewById<InputEditText>(ResourceIds.inputEt).text.toString()
            inputConfrim(text)

        }
        for (i in 0 until txts.size){
            txts[i].text = if(i < findViewById<InputEditText>(ResourceIds.inputEt).length()) findViewById<InputEditText>(ResourceIds.inputEt).text.toString()[i].toString() else ""
        }
    }

    /**
     * Phone, nickname and avatar come from the launch extras, with an empty string when one is
     * missing; invite_code is always sent empty.
     */
    fun requestRegister(){
        HttpClientHolder.RequestBuilder("login/reg")
            .addParams("openid",getId())
            .addParams("phone",getParams("mobile","") as String)
            .addParams("nickname",getParams("nickname","") as String)
            .addParams("avatar",getParams("cover","") as String)
            .addParams("smscode",getMsgCode())
            .addParams("invite_code","")
            .enqueue(CheckMsgBindCallback(this))
    }

    fun requestSendCode(){
        HttpRequestUtils.sendCode(this,2,getMobile(),CheckMsgSendResultHandler(this))
    }

    fun getMobile(): String {
        return getParams("mobile","") as String
    }

    /**
     * Reads the live field text, so each request sends whatever the field holds at the moment it
     * is built.
     */
    fun getMsgCode():String{
        return findViewById<InputEditText>(ResourceIds.inputEt).text.toString()
    }

    /**
     * Chooses the endpoint only; both request builders read the code again through getMsgCode
     * rather than using msgCode.
     */
    fun inputConfrim(msgCode:String){
        if(isWechat()){
            requestRegister()
        }else{
            requestLogin()
        }

    }

    override val isShowTitle: Boolean get() {
        return false
    }

    /**
     * A missing extra falls back to -1 and counts as not WeChat; any other number, including 0,
     * counts as WeChat.
     */
    fun isWechat():Boolean {
        return (getParams("fromWechat",-1) as Number).toInt()!=-1
    }

    override fun onBindListener() {
        findViewById<TextView>(ResourceIds.msgCodeTv).setOnClickListener(CheckMsgSubmitListener(this))
        findViewById<ImageView>(ResourceIds.backTv).setOnClickListener(CheckMsgBackListener(this))
        findViewById<InputEditText>(ResourceIds.inputEt).addTextChangedListener(CheckMsgTextWatcher(this))
    }

    override fun searchParse() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_check_msg
    }

    /**
     * Starts the countdown as soon as the screen starts, without sending a code request from here.
     */
    override fun start() {
        sendMsgSuc()
    }


    /**
     * is_appuser is always 1; unlike registration, this request is tied to the activity through
     * binder.
     */
    fun requestLogin(){
        HttpClientHolder.RequestBuilder("login/login")
            .binder(getActivity())
            .addParams("phone",getMobile())
            .addParams("is_appuser",1)
            .addParams("verification_code",getMsgCode())
            .enqueue(CheckMsgLoginCallback(this))
    }

    /**
     * Sent as a GET, unlike the other requests here.
     */
    fun requestUserInfo() {
        HttpClientHolder.RequestBuilder("self_center/get_userinfo")
            .get()
            .enqueue(CheckMsgUserCallback(this))
    }

    /**
     * Sets isSend back to true and passes 1000 and 60000 to the scheduler. It stores the returned
     * Future in task, replacing any earlier one.
     */
    fun sendMsgSuc(){
        isSend = true
        task = ActionExecutor.time(CheckMsgCountdownObserver(this),1000,60000,true)
    }

}
