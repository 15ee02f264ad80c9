package com.jr.android.ui.fans

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fans.listeners.BindWeixinCallback
import app.fans.listeners.DialogSetupAction
import app.fans.listeners.FansDataCallback
import app.fans.listeners.FansRefreshListener
import app.fans.listeners.FansViewClickAction
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.quavavo.util.StringUtils
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.FansData
import com.juzhe.www.R
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.dialog.QuickDialog.DialogBuilder

/**
 * "My fans": the entries to the fans lists (all, direct, indirect) and the user's superior, whose
 * WeChat id can be copied. A user without a WeChat id is asked to fill one in first.
 */
class FansActivity : BaseActivity() {

    /**
     * Last fans reply; null until the first reply arrives.
     */
    var model: FansData? = null

    /** The open bind-WeChat dialog. */
    lateinit var dialog: Dialog

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_fans

    override fun onInitLayout() {
        // Pads the title row so it clears the status bar.
        fitSystemWindows(findViewById(R.id.backTv))
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        onClick(FansViewClickAction(this), R.id.backTv, R.id.contributionContainer, R.id.teamContainer,
                R.id.directVipContainer, R.id.undirectContainer, R.id.inviteAddTv)
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(FansRefreshListener(this))
    }

    override fun start() {
        requestData()
        val user = App.getInstance().userInfo()
        // A null user or null data never gets the dialog. Only a loaded user with an empty
        // weixin_no is asked.
        if (user?.data != null && StringUtils.isEmpty(user.data.weixin_no)) {
            DialogBuilder(this, R.layout.dialog_fans_wechat).show(DialogSetupAction(this))
        }
    }

    fun requestData() {
        HttpClientHolder.RequestBuilder("fans/fans_numextend")
                .binder(this)
                .enqueue(FansDataCallback(this))
    }

    fun bindData(value: FansData) {
        model = value
        // Without a superior, the superior fields keep their layout text, but model is still
        // stored.
        val superior = value.superior ?: return
        findViewById<TextView>(R.id.nameTv).text = superior.nickname
        findViewById<TextView>(R.id.wechatTv).text =
                if (StringUtils.isEmpty(superior.weixin_no)) "暂无微信" else superior.weixin_no
        ImageLoader2.loadImage(activity, superior.avatar, findViewById<ImageView>(R.id.coverIv))
    }

    /** Binds [weixinNo] as the user's WeChat id; the save button stays off until the reply. */
    fun saveWechat(weixinNo: String) {
        // dialog must have been assigned before this runs. Disabling the button stops a second tap
        // from sending a second bind request while one is pending.
        dialog.findViewById<View>(R.id.saveBtn)?.isEnabled = false
        HttpClientHolder.RequestBuilder("self_center/bind_weixin")
                .binder(this)
                .addParams("weixin_no", weixinNo)
                .enqueue(BindWeixinCallback(this, weixinNo))
    }

    /** Lets the user try the bind again. */
    fun resetState() {
        // Needs the same assigned dialog as saveWechat.
        dialog.findViewById<View>(R.id.saveBtn)?.isEnabled = true
    }
}
