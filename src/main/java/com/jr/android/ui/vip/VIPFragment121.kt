package com.jr.android.ui.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.quavavo.util.StringUtils
import app.vip.invite.InviteCodeClickListener
import app.vip.invite.ReferrerDialogSetup
import app.vip.invite.ShouYiClickListener
import app.vip.invite.Vip121BackClickListener
import app.vip.invite.Vip121ContactClickListener
import app.vip.invite.Vip121RefreshCallback
import app.vip.invite.Vip121ShareClickListener
import app.vip.invite.VipBindInviteAction
import app.vip.invite.VipMentorDialogBinder
import app.vip.invite.VipRefreshListener2
import app.vip.invite.VipUpgradeCallback
import com.jr.android.App
import com.jr.android.model.VIPModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.dialog.QuickDialog.DialogBuilder

/**
 * Member level page (1.2.1 style): the current level, the counts towards the next one, the invite
 * code and the mentor. The tagged invite button upgrades when a next level exists, otherwise it
 * opens the share screen.
 */
class VIPFragment121 : BaseFragment() {

    override fun onResultLayoutResId(): Int = R.layout.fragment_vip121

    override fun onInitLayout() {
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        // requireView() throws while no view exists, so listeners can only be bound after the
        // layout is inflated.
        requireView().findViewById<View>(R.id.backTv).setOnClickListener(Vip121BackClickListener(this))
        requireView().findViewById<View>(R.id.inviteCodeTv).setOnClickListener(InviteCodeClickListener(this))
        requireView().findViewById<View>(R.id.shouYiTv).setOnClickListener(ShouYiClickListener(this))
        requireView().findViewById<View>(R.id.callBtn).setOnClickListener(Vip121ContactClickListener(this))
        requireView().findViewById<View>(R.id.inviteBtn).setOnClickListener(Vip121ShareClickListener(this))
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(VipRefreshListener2(this))
    }

    override fun start() {
        // The invite code label is drawn from stored user info, not from this response, so it can
        // show before the level data arrives.
        requestData()
        refreshContent()
    }

    fun requestData() {
        HttpClientHolder.RequestBuilder("self_center/get_up_info")
                .binder(this)
                .enqueue(Vip121RefreshCallback(this))
    }

    fun requestUpgrade() {
        HttpClientHolder.RequestBuilder("self_center/Upgrade")
                .binder(this)
                .enqueue(VipUpgradeCallback(this))
    }

    fun bindData(data: VIPModel.DataBean) {
        // A response can arrive after the view is gone; then nothing is bound.
        val view = view ?: return
        ImageLoader2.loadImage(activity, data.level_icon, view.findViewById<ImageView>(R.id.levelIv))
        view.findViewById<TextView>(R.id.levelNameTv).text = data.level_name
        view.findViewById<TextView>(R.id.inviteCountTv).text = data.invite_count
        view.findViewById<TextView>(R.id.teamCountTv).text = data.team_count
        view.findViewById<TextView>(R.id.descTv).text = data.upgrade_desc
        val inviteBtn = view.findViewById<TextView>(R.id.inviteBtn)
        // The invite button's tag carries its mode: "1" means a next level exists and a tap
        // upgrades, null means a tap shares.
        if (StringUtils.isEmpty(data.next_level_name)) {
            inviteBtn.tag = null
            inviteBtn.text = "邀请好友"
        } else {
            inviteBtn.tag = "1"
            inviteBtn.text = String.format("升级%s", data.next_level_name)
        }
    }

    /** Redraws the invite code label from the stored user info. */
    fun refreshContent() {
        // Without stored user info the label keeps whatever it showed before.
        val data = App.instance.userInfo()?.data ?: return
        // Unlike bindData this uses requireView(), so calling it after the view is destroyed
        // throws. An empty code shows the prompt to fill in an inviter.
        requireView().findViewById<TextView>(R.id.inviteCodeTv).text =
                String.format("邀请码：%s", if (StringUtils.isEmpty(data.invite_code)) "去填写邀请人" else data.invite_code)
    }

    /** The WeChat id of the user's tutor (the contact for upgraded members). */
    fun getWxNo(): String {
        val data = App.instance.userInfo()?.data ?: return ""
        // The tutor's id wins; the inviter's (referer_parent) is used only when there is no tutor;
        // neither gives "".
        return data.tutor?.weChatNumber ?: data.referer_parent?.weChatNumber ?: ""
    }

    /** Without a bound inviter the user is asked to bind one; otherwise the mentor card is shown. */
    fun callBoassDialog() {
        val data = App.instance.userInfo().data
        // An empty invite code means no inviter is bound, and the mentor card cannot be shown
        // until one is.
        if (StringUtils.isEmpty(data.invite_code)) {
            isOkDialog().default("执行该操作需要绑定邀请人").setBtnRight("去填写").setBtnLeft("稍后填写").show(VipBindInviteAction(this))
        } else {
            // activity!! throws if the fragment is no longer attached.
            DialogBuilder(activity!!, R.layout.dialog_call_boss)
                    .onInit(VipMentorDialogBinder(data, this))
                    .show(ReferrerDialogSetup(data, this))
        }
    }
}
