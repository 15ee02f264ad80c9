package com.jr.android.ui.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.quavavo.util.StringUtils
import app.vip.invite.VipAdCallback
import app.vip.invite.VipBackClickListener
import app.vip.invite.VipContactClickListener
import app.vip.invite.VipContactDialogClickListener
import app.vip.invite.VipCopyInviteListener
import app.vip.invite.VipDataCallback
import app.vip.invite.VipInviteUpgradeCallback
import app.vip.invite.VipRefreshListener
import app.vip.invite.VipScrollListener
import app.vip.invite.VipShareClickListener
import com.jr.android.App
import com.jr.android.model.VIPModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout

/**
 * Member level page: the current level and its counts, the invite code, the privilege ads and the
 * contact button. The tagged invite button upgrades when a next level exists, otherwise it opens
 * the share screen.
 */
class VIPFragment : BaseFragment() {

    override fun onResultLayoutResId(): Int = R.layout.fragment_vip

    override fun onInitLayout() {
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        // requireView() throws while no view exists, so listeners can only be bound after the
        // layout is inflated.
        requireView().findViewById<View>(R.id.backTv).setOnClickListener(VipBackClickListener(this))
        requireView().findViewById<View>(R.id.copyTv).setOnClickListener(VipCopyInviteListener(this))
        requireView().findViewById<View>(R.id.inviteBtn).setOnClickListener(VipShareClickListener(this))
        requireView().findViewById<View>(R.id.callBtn).setOnClickListener(VipContactDialogClickListener(this))
        requireView().findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(VipRefreshListener(this))
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(VipScrollListener(this))
    }

    override fun start() {
        requestData()
        requestExtraData()
    }

    fun requestData() {
        HttpClientHolder.RequestBuilder("self_center/get_up_info")
                .binder(this)
                .enqueue(VipDataCallback(this))
    }

    /** The privilege ads under the level card. */
    fun requestExtraData() {
        HttpClientHolder.RequestBuilder("home/tequan")
                .binder(this)
                .enqueue(VipAdCallback(this))
    }

    fun requestUpgrade() {
        HttpClientHolder.RequestBuilder("self_center/Upgrade")
                .binder(this)
                .enqueue(VipInviteUpgradeCallback(this))
    }

    fun bindData(data: VIPModel.DataBean) {
        // A response can arrive after the view is gone; then nothing is bound.
        val view = view ?: return
        ImageLoader2.loadImage(activity, data.level_icon, view.findViewById<ImageView>(R.id.levelIv))
        view.findViewById<TextView>(R.id.levelNameTv).text = data.level_name
        view.findViewById<TextView>(R.id.inviteCountTv).text = data.invite_count
        view.findViewById<TextView>(R.id.teamCountTv).text = data.team_count
        view.findViewById<TextView>(R.id.descTv).text = data.upgrade_desc
        val user = App.instance.userInfo()?.data
        // Without stored user info the label reads "邀请码：" with nothing after it.
        view.findViewById<TextView>(R.id.inviteCodeTv).text = String.format("邀请码：%s", user?.invite_code ?: "")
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
        // Restyles the contact button for the top levels.
        VipContactClickListener(this).onClick(view.findViewById(R.id.callBtn))
    }

    /** The WeChat id of the user's tutor (the contact for upgraded members). */
    fun getWxNo(): String {
        // No stored user info gives "", the same as a user with no contact.
        val data = App.instance.userInfo()?.data ?: return ""
        // The tutor's id wins; the inviter's (referer_parent) is used only when there is no tutor;
        // neither gives "".
        return data.tutor?.weChatNumber ?: data.referer_parent?.weChatNumber ?: ""
    }
}
