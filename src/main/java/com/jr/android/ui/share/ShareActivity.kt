/*
 * Shows an invite-sharing screen: start() fetches invite data from self_center/invite_share_v2,
 * and requestDataSuc takes the parsed model to fill the invite-count header and build tabs in the
 * embedded ShareFragment. The refresh, copy, share and back controls each get a listener object
 * built around this activity, so their behaviour lives in those classes. shareFragment is assigned
 * in onInit and read by requestDataSuc, so onInit has to run before a response is delivered.
 */
package com.jr.android.ui.share

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.share.invite.InviteTabListener
import app.share.invite.ShareBackClickListener
import app.share.invite.ShareCopyClickListener
import app.share.invite.ShareImageClickListener
import app.share.invite.ShareInviteCallback
import app.share.invite.ShareRefreshListener

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.model.ShareInviteModel
import com.jr.android.newModel.ShareInvite2
import com.jr.android.newModel.ShareInvite2Model
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import app.filter.ToolbarHelper
import app.net.HttpClientHolder
import app.util.StatusBarUtils
import app.router.ActivityRouter
import org.qrcode.core.util.QrCodeUtils

import org.alnotia.core.widgets.CompatSwipeRefreshLayout

/**
 * 分享邀请
 */
class ShareActivity : BaseActivity() {
    /**
     * Latest invite payload; null until requestDataSuc stores one.
     */
    var model: ShareInvite2? = null
    var position = 0
    lateinit var shareFragment: ShareFragment

    companion object {
        const val SIGNIN_REDPACKET = "signin_redpacket"
        /**
         * Opens this screen with id and type passed as extras; callers may leave type out.
         */
        fun action(context: Context, id: String, type: String = "") {
            ActivityRouter.ActivityNavigator(context, ShareActivity::class.java)
                .addParams("id", id)
                .addParams("type", type)
                .navigation()
        }
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // The fragment is looked up, not created here, so it must already be attached under
        // R.id.shareFragment, and the cast throws if that slot holds another fragment type.
        shareFragment=supportFragmentManager.findFragmentById(R.id.shareFragment) as ShareFragment
        val layout = findViewById<ConstraintLayout>(R.id.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this,layout)
    }

    override fun onInitLayout() {

    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_share
    }
    /**
     * 邀请分享数据回调
     */
    fun requestDataSuc(model: ShareInvite2Model) {
        // Stored even when null, which clears earlier data; the apply block below is then skipped.
        this.model = model.data
        val inviteModel = model.data
        inviteModel?.apply {
            findViewById<TextView>(R.id.inviteNumTv).text = SpannedString(
                SpannableStringBuilder().apply {
                    append("累计邀请成功 ")
                    append(invite_count)
                    // Colours only the count. The span runs from the total length minus the
                    // count's length to the end, e.g. the 7-character prefix plus "12" gives the
                    // range 7 to 9.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#E60C1C")),
                        length - invite_count.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // Tabs are rebuilt only when the list has entries; with an empty list setupTab is not
            // called.
            if(list.isNotEmpty()){
                // Each entry's classify value becomes one tab title, in list order.
                shareFragment.setupTab(list.map { it.classify }.toTypedArray(),InviteTabListener(this,this@ShareActivity))
            }

        }
    }
    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onBindListener() {
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(ShareRefreshListener(this))
        findViewById<Button>(R.id.copyTv).setOnClickListener(ShareCopyClickListener(this))
        findViewById<Button>(R.id.shareTv).setOnClickListener(ShareImageClickListener(this))
        findViewById<ImageView>(R.id.backIv).setOnClickListener(ShareBackClickListener(this))
    }

    override fun start() {
        requestData()
    }

    fun requestData() {
        /*
         分享邀请
         */
        HttpClientHolder.RequestBuilder("self_center/invite_share_v2")
            .binder(this)
            .get()
            .enqueue(ShareInviteCallback(this))
    }

    inner class Adapter : BaseAdapter<ShareInviteModel.DataBean>(R.layout.item_share) {
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: ShareInviteModel.DataBean,
            viewType: Int
        ) {
            // Every row shows the current user's invite code rather than an item field. The QR
            // code encodes the item's url and is set only if getImageView returns a view.
            holder.setImgUrl(R.id.hintIv, itemData.fileurl)
                .setText(R.id.inviteCodeTv, App.instance.userInfo().data.invite_code)
                .getImageView(R.id.qrCodeIv)
                ?.setImageBitmap(QrCodeUtils.createQRCode(itemData.url))
        }
    }

}
