package com.jr.android.ui.valnefen.yyy

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ResourceIds
import app.prefs.AppPrefs
import app.quick.view.ViewHolder
import app.valnefen.yyy.ads.AdPresenter
import app.valnefen.yyy.ads.AdPresenter2
import app.valnefen.yyy.ads.AnimationEndRemover
import app.valnefen.yyy.ads.BackClickListener
import app.valnefen.yyy.ads.CancelDialogHandler
import app.valnefen.yyy.ads.HideTopAnimationListener
import app.valnefen.yyy.ads.LpGoodsListCallback
import app.valnefen.yyy.ads.RequestCJAction
import app.valnefen.yyy.ads.ShakeClickListener
import app.valnefen.yyy.ads.ShakeOnceAction
import app.valnefen.yyy.ads.ShakeRuleClickListener
import app.valnefen.yyy.ads.VoiceToggleClick
import app.valnefen.yyy.ads.YyyView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jr.android.BaseActivity
import com.jr.android.model.LPModel
import com.jr.android.model.YYYModel
import com.jr.android.model.YYYWQModel
import com.jr.android.utils.YYYUtils
import com.juzhe.www.R
import org.alnotia.async.ActionExecutor
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.dialog.QuickDialog
import java.util.concurrent.Future

/**
 * Shake for a red packet (older version of YYYPlusActivity): a shake or a tap on the cover draws
 * a prize after an express ad loads (/ad/get_integral type 2); the prize shows in the ad dialog,
 * a gift shows its rule first. The log of prizes scrolls under the cover, the gift goods
 * (/ad/red_shake_goods) below it.
 */
class YYYActivity : BaseActivity(), YyyView {

    /**
     * The JvmName keeps this property's setter from clashing with setPresenter from YyyView.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: AdPresenter
    lateinit var yyyUtils: YYYUtils
    lateinit var objectAnimator: ObjectAnimator

    /** Holder of the prize dialog now shown. */
    var holder: ViewHolder? = null

    /** The prize last shown in the prize dialog. */
    var selectedLog: YYYModel.DataBean.LogListBean? = null

    /** The pending draw request started by the last shake. */
    var task: Future<*>? = null

    val adapter = Adapter()
    val lpAdapter = LpAdapter()

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_yyy

    override fun onInitLayout() {
        findViewById<RecyclerViewX>(ResourceIds.dmRv).apply {
            layoutManager = LinearLayoutManager(this@YYYActivity)
            setAdapter(adapter)
            // Both lists have load-more off. The log grows only by inserts, and the goods load
            // once in start().
            loadMoreEnable(false)
        }
        findViewById<RecyclerViewX>(R.id.lpRv).apply {
            layoutManager = LinearLayoutManager(this@YYYActivity)
            setAdapter(lpAdapter)
            loadMoreEnable(false)
        }
        // Voice is on unless the stored flag was turned off.
        findViewById<ImageView>(ResourceIds.voiceIv).setImageResource(
            if (AppPrefs.INSTANCE.getValue("isPlayVoiceYYY", true)) R.drawable.ic_volume_up_white_24dp
            else R.drawable.ic_volume_off_white_24dp
        )
    }

    override fun onInit() {
        // The presenter hands itself back through setPresenter.
        AdPresenter2(this, this)
        yyyUtils = YYYUtils(this, ShakeOnceAction(this))
        yyyUtils.register()
        // The cover swings through 20, -20, 15 and -15 degrees over 500 ms and ends upright at 0.
        objectAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.coverIv), "rotation", 20f, -20f, 15f, -15f, 0f
        )
        objectAnimator.duration = 500
        // The page accepts a shake from the start.
        yyyReady()
    }

    override fun onBindListener() {
        findViewById<View>(R.id.backIv).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.questionIv).setOnClickListener(ShakeRuleClickListener(this))
        findViewById<View>(ResourceIds.voiceIv).setOnClickListener(VoiceToggleClick(this))
        findViewById<View>(R.id.coverIv).setOnClickListener(ShakeClickListener(this))
    }

    override fun start() {
        findViewById<RecyclerViewX>(R.id.lpRv).refresh(LpGoodsListCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register() from onInit. A draw still waiting is cancelled so it never runs
        // after the page is gone.
        yyyUtils.onDestroy()
        task?.cancel(true)
    }

    override fun setPresenter(presenter: AdPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        objectAnimator.cancel()
        loadingDialog.dismiss()
    }

    /** Accepts the next shake. */
    override fun yyyReady() {
        yyyUtils.setStartYYY(true)
        findViewById<View>(R.id.coverIv).isClickable = true
    }

    /** A shake or a tap on the cover: draws once, the next shake waits until [yyyReady]. */
    fun shake() {
        // An unclickable cover means a draw is running, so a shake during it is ignored.
        if (!findViewById<View>(R.id.coverIv).isClickable) return
        // Shake detection stays off too, until yyyReady.
        yyyUtils.setStartYYY(false)
        findViewById<View>(R.id.coverIv).isClickable = false
        playIng()
        // The draw starts when the 500 ms swing of the cover ends.
        task = ActionExecutor.delay(RequestCJAction(this), 500)
    }

    /** Swings the cover while a draw is on its way. */
    fun playIng() {
        objectAnimator.start()
    }

    override fun requestCJSuc(ad: TTNativeExpressAd, data: YYYModel.DataBean) {
        // Only the first entry of log_list counts as this draw.
        val bean = data.log_list.firstOrNull()
        // With nothing drawn the page is ready again at once.
        if (bean == null) {
            toast("什么也没摇到，再试一次")
            yyyReady()
            return
        }
        // Type 3 falls into the gift text of prizeText. It shows the rule dialog instead of the ad
        // dialog.
        if (bean.type == 3) {
            showGZDialog(bean)
            return
        }
        // An outside tap does not close it; every dismiss goes through CancelDialogHandler with
        // the ad.
        QuickDialog.DialogBuilder(this, R.layout.dialog_adv)
            .canceledOnTouchOutside(false)
            .onDismiss(CancelDialogHandler(this, ad))
            .show(AdRewardDialogInitializer(bean, this, ad))
    }

    /** Shows the rule of the gift [bean]; confirming (after a 5 s countdown) claims it. */
    fun showGZDialog(bean: YYYModel.DataBean.LogListBean) {
        val dialog = isOkDialog().setTitle("领取规则").setContent(bean.giftrule)
            .setBtnLeft("取消").setBtnRight("确认并领取")
        dialog.showListener = GiftRuleInitializer(bean)
        // yyyReady runs on either button, so a cancel also frees the next shake.
        dialog.show { _, right ->
            if (right) {
                // The gift is marked claimed before it goes into the log.
                bean.is_buy = 1
                updateLog(true, bean)
                toast("领取成功")
            }
            yyyReady()
        }
    }

    /** Adds [bean] on top of the log ([add]) or redraws its row. */
    fun updateLog(add: Boolean, bean: YYYModel.DataBean.LogListBean) {
        if (add) {
            // The newest prize goes on top, and scrolling to 0 shows it.
            adapter.addData(0, bean)
            findViewById<RecyclerViewX>(ResourceIds.dmRv).scrollToPosition(0)
        } else {
            // A bean not in the log changes nothing.
            val index = adapter.data.indexOf(bean)
            if (index >= 0) adapter.notifyItemChanged(index)
        }
    }

    /** Shows [item] in the banner at the top; it slides in and fades out. */
    fun showDmTop(item: YYYModel.DataBean.LogListBean) {
        val dmTop = findViewById<LinearLayout>(ResourceIds.dmTop)
        findViewById<TextView>(R.id.dmTopTv).text = String.format(
            "%s 摇到了%s", if (item.name.isNullOrEmpty()) "***" else item.name, prizeText(item)
        )
        dmTop.visibility = View.VISIBLE
        val anim = AnimationSet(true)
        // The banner slides up from one banner height below into place in 500 ms. The fade starts
        // at 2000 ms and lasts 500 ms, so it is gone after 2.5 s.
        anim.addAnimation(TranslateAnimation(0f, 0f, dmTop.height.toFloat(), 0f).apply { duration = 500 })
        anim.addAnimation(AlphaAnimation(1f, 0f).apply { startOffset = 2000; duration = 500 })
        anim.setAnimationListener(HideTopAnimationListener(this))
        dmTop.startAnimation(anim)
    }

    override fun requestWQSuc(model: YYYWQModel) {
    }

    override fun requestWDSuc(model: YYYWQModel) {
    }

    /**
     * Type 1 is points, 2 is a cash packet, and anything else is a gift with its title, or blank
     * if there is none.
     */
    private fun prizeText(item: YYYModel.DataBean.LogListBean): String = when (item.type) {
        1 -> "${item.times}积分"
        2 -> "现金红包${item.times}元"
        else -> "礼品${item.goods_title ?: ""}"
    }

    /** Log of prizes; beyond 5 rows the oldest fades out and is removed. */
    inner class Adapter : BaseAdapter<YYYModel.DataBean.LogListBean>(R.layout.item_yyy_wq) {
        /**
         * Lets code that holds only this adapter reach the activity.
         */
        @JvmField
        val `this$0`: YYYActivity = this@YYYActivity

        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: YYYModel.DataBean.LogListBean,
            viewType: Int
        ) {
            holder.setText(R.id.nameTv, if (itemData.name.isNullOrEmpty()) "暂无昵称" else itemData.name)
                .setText(R.id.dateTv, itemData.date)
                .setText(R.id.contentTv, "获得" + prizeText(itemData))
            // Rows are recycled, so a fade left from an earlier row must not carry over.
            holder.itemView.clearAnimation()
            // Only the last row fades, and only beyond 5 rows: with 6 rows, row 5 fades.
            if (position == data.size - 1 && data.size > 5) {
                val fade = AlphaAnimation(1f, 0f)
                fade.duration = 800
                fade.setAnimationListener(AnimationEndRemover(this))
                holder.itemView.startAnimation(fade)
            }
        }
    }

    /** The gift goods under the log. */
    inner class LpAdapter : BaseAdapter<LPModel.DataBean>(R.layout.item_yyy_wq) {
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: LPModel.DataBean,
            viewType: Int
        ) {
            holder.setImgUrl(R.id.coverIv, itemData.goods_img)
                .setText(R.id.nameTv, itemData.goods_title)
                .setText(R.id.contentTv, "¥" + itemData.goods_price)
        }
    }
}
