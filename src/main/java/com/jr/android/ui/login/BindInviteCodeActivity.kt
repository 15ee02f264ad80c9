/*
 * Screen where a user enters an invite code, either to bind it to the current account or to carry
 * it into mobile registration, depending on the "type" extra set by the companion navigators.
 * Confirming goes through handleInviteCode, and server replies come back through callback objects
 * that hold this activity and call its methods. MobLink scene restoration can prefill the code and
 * send it straight to requestBoss. isLoginSuc and the countdown task are the shared state: the
 * first sends later scene data to a user-info fetch instead, and the second must be cancelled in
 * onDestroy.
 */
package com.jr.android.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.model.UserModel
import com.jr.android.ui.login.mobile.LoginMobileActivity2
import com.jr.android.utils.LocationUtils
import com.juzhe.www.R
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.mob.moblink.SceneRestorable

import app.log.Logger2
import app.login.invite.BackClickListener
import app.login.invite.BindInviteCallback
import app.login.invite.BindInviteClickListener
import app.login.invite.ConfirmClickListener
import app.login.invite.InviteCodeWatcher
import app.login.invite.LocationLambda
import app.login.invite.LoginCallback
import app.login.invite.NextCallback

import org.alnotia.async.ActionExecutor
import app.event.EventBus
import app.filter.DateUtils
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.util.StatusBarUtils

import java.util.Date
import java.util.concurrent.Future

import org.alnotia.core.widgets.EditTextClear

class BindInviteCodeActivity : BaseActivity(), SceneRestorable {
    /**
     * Set by fetchUserInfo; once true, onReturnSceneData refreshes user info instead of sending a
     * new code.
     */
    var isLoginSuc = false
    override val isShowTitle: Boolean = false
    override fun onResultLayoutResId(): Int {
        return R.layout.activity_bind_invite_code
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // Any "appLoginSuc" event closes this screen, whichever screen completed the login.
        EventBus.addListener(this, { value -> finish() }, "appLoginSuc")
    }

    /**
     * Handle to the countdown started in onInitLayout; stays null when type is 3.
     */
    var task: Future<*>? = null
    override fun onInitLayout() {
        // For every type except 3, the "later" button starts disabled and is unlocked by a
        // countdown; type 3 hides the button entirely.
        if (type != 3) {
            findViewById<TextView>(R.id.laterOnTv).setClickable(false)
            findViewById<TextView>(R.id.laterOnTv).setEnabled(false)
            // The callback rewrites the label with the value it receives: 0 re-enables the button
            // and shows the plain label, and every other value, 1 included, is shown as a seconds
            // suffix.
            task = ActionExecutor.time(
                { value ->
                    if (value == 1) {
                        findViewById<TextView>(R.id.laterOnTv).setText(
                            "稍后绑定(${value}s)"
                        )
                        return@time
                    }
                    if (value == 0) {
                        findViewById<TextView>(R.id.laterOnTv).setEnabled(true)
                        findViewById<TextView>(R.id.laterOnTv).setClickable(true)
                        findViewById<TextView>(R.id.laterOnTv).setText("稍后绑定")
                        return@time
                    }
                    findViewById<TextView>(R.id.laterOnTv).setText(
                        "稍后绑定(${value}s)"
                    )
                }, 1000, 30000, true
            )
        } else {
            findViewById<TextView>(R.id.laterOnTv).setVisibility(View.GONE)
        }
    }

    /**
     * Type 1 (the default, and what action() sets) passes the code on to mobile registration along
     * with the id, nickname, cover and sex extras; every other type binds the code to the current
     * account.
     */
    fun handleInviteCode(inviteCode: String) {
        if (type != 1) {
            bindInviteCode(inviteCode)
        } else {
            LoginMobileActivity2.register(
                this,
                id,
                inviteCode,
                getParams("nickname", ""),
                getParams("cover", ""),
                getParams("sex", "")
            ).navigation()
        }
    }

    fun fetchUserInfo() {
        isLoginSuc = true
        HttpClientHolder.RequestBuilder("self_center/get_userinfo").get().binder(this)
            .enqueue(LoginCallback(this))
    }

    fun bindInviteCode(inviteCode: String) {
        HttpClientHolder.RequestBuilder("/selfsetting/bandinvite")
            .addParams("invite_code", inviteCode).enqueue(NextCallback(this))
    }

    /**
     * Types 2 and 3 continue by loading user info; any other type, including 1, just leaves the
     * screen.
     */
    fun next() {
        if (type != 2 && type != 3) {
            onBackPressed()
        } else {
            fetchUserInfo()
        }
    }

    override fun searchParse() {}
    /**
     * Location starts only when all of these hold: user info and its data exist, the value
     * DateUtils derives from created_at and 3 is after now, area_end_time is non-empty and already
     * past, and the GPS check passes. Otherwise nothing happens.
     */
    override fun start() {
        if (App.Companion.getInstance()
                .userInfo() != null && App.Companion.getInstance().userInfo().data != null
        ) {
            val dataBean: UserModel.DataBean = App.Companion.getInstance().userInfo().data
            val createtime: String = dataBean.created_at
            val date: Date = DateUtils.toDate(createtime)
            val afterDay = DateUtils.beforeDayToLong(date, 3)
            if (DateUtils.after(afterDay, DateUtils.timeInMillis())) {
                if (!StringUtils.isEmpty(dataBean.area_end_time)) {
                    if (DateUtils.timeInMillis() > DateUtils.toLong(dataBean.area_end_time)) {
                        if (LocationUtils.checkGps()) {
                            LocationUtils.start(false, LocationLambda.INSTANCE)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling with interruption stops the countdown from calling findViewById on a
        // destroyed activity.
        if (task != null) {
            task!!.cancel(true)
        }
        super.onDestroy()
    }

    /**
     * Read from the launch extras on each access; defaults to 1 when the extra is missing.
     */
    val type: Int
        get() = getParams("type", 1)

    override fun onBindListener() {
        findViewById<TextView>(R.id.laterOnTv).setOnClickListener(BindInviteClickListener(this))
        findViewById<ImageView>(R.id.backTv).setOnClickListener(BackClickListener(this))
        val mobileTv = findViewById<EditTextClear>(R.id.mobileEtb)
        mobileTv.addTextChangedListener(InviteCodeWatcher(this))
        findViewById<TextView>(R.id.loginTv).setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Current text of the mobileEtb field, read fresh on every access with no caching.
     */
    val mobile: String
        get() {
            val mobileEtb = findViewById<EditTextClear>(R.id.mobileEtb)
            return mobileEtb.text.toString()
        }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger2.e("onNewIntent onNewIntent")
        // setIntent must come first so that getIntent hands the new intent, not the launch one, to
        // MobLink.
        setIntent(intent)
        //更新intent到Activity
        MobLink.updateNewIntent(getIntent(), this)
    }

    override fun onReturnSceneData(scene: Scene?) {
        Logger2.e("onReturnSceneData path:" + scene?.params)
        // A null scene yields an empty code, which leads to the prompt toast below unless
        // isLoginSuc is already set.
        val inviteCode: String =
            if (scene == null) "" else (scene.params.get("invite_code")).toString()
        Logger2.e("onReturnSceneData inviteCode:$inviteCode")
        // The field update is posted to the UI thread because views may only be changed there.
        ActionExecutor.runOnUiThread({
            val mobileTv = findViewById<EditTextClear>(R.id.mobileEtb)
            mobileTv.setText(inviteCode)
        })
        // Once a login has started, scene data only refreshes user info; the code is shown in the
        // field but not sent.
        if (isLoginSuc) {
            fetchUserInfo()
            return
        }
        if (StringUtils.isEmpty(inviteCode)) {
            // 请输入邀请码或对方手机号
            toast("请输入邀请码或对方手机号")
            return
        }
        requestBoss(inviteCode)
    }

    fun requestBoss(inviteCode: String) {
        HttpClientHolder.RequestBuilder("login/comforim").addParams(
            "invite_code",
            inviteCode
        ).enqueue(BindInviteCallback(this, inviteCode))
    }

    /**
     * Both navigators set "type"; action() also adds the user fields that type 1 registration
     * reads.
     */
    companion object {
        fun action(
            context: Context,
            uID: String,
            nickname: String,
            cover: String,
            sex: String
        ): ActivityRouter.ActivityNavigator {
            return ActivityRouter.ActivityNavigator(
                context, BindInviteCodeActivity::class.java
            )
                .addParams("id", uID)
                .addParams("nickname", nickname).addParams("cover", cover)
                .addParams("sex", sex).addParams("type", 1)
        }

        /**
         * type defaults to 2, so next() loads user info instead of closing the screen.
         */
        fun updateInviteCode(
            context: Context,
            type: Int = 2
        ): ActivityRouter.ActivityNavigator {
            return ActivityRouter.ActivityNavigator(
                context, BindInviteCodeActivity::class.java
            ).addParams("type", type)
        }
    }
}
