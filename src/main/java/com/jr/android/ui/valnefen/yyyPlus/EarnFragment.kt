/*
 * Runs a shake-to-earn screen: a list of recent winnings, a shake detector, and reward dialogs
 * opened from the shake result. A shake reaches yyyIng through ShakeAction. yyyIng swings the
 * cover image, blocks further shakes and runs RequestYYYAction after 500 ms. A successful request
 * lands in requestYYYSuc, which opens a gold dialog with an express ad or a cash dialog; timeDown
 * then sets up that dialog's buttons. Three Future fields hold periodic ActionExecutor timers;
 * each is cancelled before it is replaced, on pause or on destroy.
 */
package com.jr.android.ui.valnefen.yyyPlus

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import app.log.Logger2
import app.ResourceIds
import com.jr.android.newModel.ShakeData
import com.jr.android.newModel.YYYItem
import com.jr.android.newModel.YYYListModel
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.ads.AdManager
import app.util.AppUtils
import com.jr.android.utils.YYYUtils
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_earn.*
import org.alnotia.async.ActionExecutor
import org.alnotia.dialog.QuickDialog.DialogBuilder
import app.filter.DensityUtils
import app.quick.view.ViewHolder
import java.util.concurrent.Future
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import app.valnefen.reward.YYYView
import app.valnefen.reward.NativeAdPresenter
import app.valnefen.reward.AdPresenterImpl
import app.valnefen.reward.DoubleRewardTimer
import app.valnefen.reward.ItemFadeRunnable
import app.valnefen.reward.PowerListCallback
import app.valnefen.reward.RequestYYYAction
import app.valnefen.reward.CountdownObserver
import app.valnefen.reward.LogItemCountdownListener
import app.valnefen.reward.DismissAction
import app.valnefen.reward.RedPacketBinder
import app.valnefen.reward.DialogDismissAction
import app.valnefen.reward.AdDialogShowAction
import app.valnefen.reward.GoldRedPacketClickAction
import app.valnefen.reward.ObtainRedPacketAction
import app.valnefen.reward.ClaimRedPacketAction
import app.valnefen.reward.LoadRewardAdAction
import app.valnefen.reward.DoubleRedPacketAction
import app.valnefen.reward.DoubleCountdownListener
import app.valnefen.reward.LoadAdClickListener
import app.valnefen.reward.EarnClickListener
import app.valnefen.reward.ShakeAction

class EarnFragment : BaseFragment(), YYYView, LazyFragmentPagerAdapter.Laziable {
    /**
     * Created in onInit; onDestroy also uses it, so reaching onDestroy before onInit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var yyyUtils: YYYUtils

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_earn
    }

    override fun onPause() {
        super.onPause()
        Logger2.e("onPause")
        // Only the list timer stops on pause; task and bigRedpacketTask keep running until
        // onDestroy.
        dmTask?.cancel(true)
    }

    override fun onResume() {
        super.onResume()
        Logger2.e("onResume")
        // The list reloads on every resume, not just the first time it is shown.
        dmRv.refresh()
    }

    /**
     * Cancelling the animator leaves the cover image at whatever angle it had reached when the
     * loading dialog closed.
     */
    override fun hideDialog() {
        AdManager.pause()
        objectAnimator.cancel()
        loadingDialog.dismiss()
    }

    override fun onBindListener() {
        bigRedPacketLl.setOnClickListener(LoadAdClickListener(this))
        coverIv.setOnClickListener(EarnClickListener(this))
    }

    /**
     * Set in onInit; hideDialog and yyyIng use it, so calling either before onInit throws.
     */
    lateinit var objectAnimator: ObjectAnimator

    override fun onDestroy() {
        super.onDestroy()
        AdManager.onDestroy()
        yyyUtils.onDestroy()
        // Safe calls are needed because each timer is created only when its feature runs, so any
        // of them can still be null here.
        task?.cancel(true)
        dmTask?.cancel(true)
        bigRedpacketTask?.cancel(true)
    }

    override fun onInit() {
        // The new presenter is not kept here; the presenter field is assigned only in
        // setPresenter.
        AdPresenterImpl(activity!!, this)
        yyyUtils = YYYUtils(context!!, ShakeAction(this))
        yyyUtils.apply {
            // Inside apply, yyyReady() resolves to a YYYUtils member if one exists, otherwise to
            // this fragment's yyyReady.
            yyyReady()
            register()
        }
        // Keyframes swing the image to 20, -20, 15 and -15 degrees, then back to 0 so it ends
        // level; getView()!! requires the view to exist at onInit.
        objectAnimator = ObjectAnimator.ofFloat(
            getView()!!.findViewById<ImageView>(ResourceIds.coverIv),
            "rotation",
            20f, -20f, 15f, -15f, 0f
        )
        objectAnimator.duration = 500
        objectAnimator.repeatMode = ValueAnimator.RESTART
        // RESTART with one repeat plays the swing twice, 1000 ms in all, so the request fired 500
        // ms after start overlaps the second swing.
        objectAnimator.repeatCount = 1
    }

    override fun onInitLayout() {
        dmRv.layoutManager = LinearLayoutManager(context)
        dmRv.setAdapter(adapter)
        // Load-more is off, so rows come only from a refresh.
        dmRv.loadMoreEnable(false)
    }

    inner class Adapter : BaseAdapter<YYYItem>(R.layout.item_yyy) {
        /**
         * Exposes the enclosing fragment as a public JVM field for code that holds only the
         * adapter.
         */
        @JvmField
        val `this$0`: EarnFragment = this@EarnFragment

        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: YYYItem,
            viewType: Int
        ) {
            holder.setText(R.id.nameTv, itemData.name)
                .setImgUrl(R.id.headerIv, itemData.avatar)
                .setText(R.id.timeTv,AppUtils.formatDisplayTime(itemData.date,"yyyy-MM-dd HH:mm:ss"))
            // Builds a fixed prefix, then the amount, then a label picked by type; the amount
            // carries a currency suffix only for type "2".
            val sp = SpannableStringBuilder()
            sp.append("摇到了1个 ")
            sp.append("${itemData.times}${if (itemData.type == "2") "元" else ""}")
            // The span start is the length just appended, counted back from the end, so only the
            // amount is coloured; e.g. times "5" with type "2" colours the last two characters.
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4921")),
                sp.length - "${itemData.times}${if (itemData.type == "2") "元" else ""}".length,
                sp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Any type other than "1" or "2" gets the type "1" label.
            sp.append(
                when (itemData.type) {
                    "1" -> " 金币红包"
                    "2" -> " 现金红包"
                    else -> " 金币红包"
                }
            )
            holder.setText(R.id.valueTv, SpannedString(sp))
                .setVisible(R.id.withdrawTv, itemData.type == "2")
            try {
                // ItemFadeRunnable runs once, just before the list next draws; if registering
                // fails, the row's animation is cleared instead.
                OneShotPreDrawListener.add(
                    dmRv,
                    ItemFadeRunnable(dmRv, this, holder)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                holder.itemView.clearAnimation()
            }
        }

        override fun onResultMargin(position: Int): Float {
            // A 10 dp margin per row, converted to pixels for the current screen density.
            return DensityUtils.dip2px(mContext, 10f)
        }
    }

    override fun setPresenter(presenter: NativeAdPresenter) {
        this.presenter = presenter
    }

    /**
     * Built when the fragment is constructed, so onInitLayout can attach it without a null check.
     */
    @JvmField var adapter = Adapter()

    @set:JvmName("assignPresenter") lateinit var presenter: NativeAdPresenter
    /**
     * Timer that steps through the winnings log; replaced by countDownTask and cancelled in
     * onPause and onDestroy.
     */
    private var dmTask: Future<*>? = null

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        dmRv.refresh(PowerListCallback(this), false)
    }

    /**
     * Re-arms the shake and the cover tap; the catch covers cases where coverIv cannot be reached,
     * such as when no view exists.
     */
    override fun yyyReady() {
        try {
            yyyUtils.setStartYYY(true)
            Logger2.e("准备摇")
            coverIv.isClickable = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns shaking and tapping off before the request, so a second shake cannot start a second
     * request while the first is pending.
     */
    fun yyyIng() {
        try {
            playIng()
            objectAnimator.start()
            yyyUtils.setStartYYY(false)
            coverIv.isClickable = false
            ActionExecutor.delay(
                RequestYYYAction(this),
                500
            )
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Holds the countdown started in timeDown, which greys out the double-reward button.
     */
    @JvmField var task: Future<*>? = null
    /**
     * Holds the big red packet countdown from taskBigRedPacket.
     */
    @JvmField var bigRedpacketTask: Future<*>? = null


    /**
     * A positive time ticks every 1000 ms for bigredTime seconds, e.g. 30 gives 30000 ms. Zero or
     * less enables the button and its text, hides the countdown and cancels any running timer.
     */
    fun taskBigRedPacket(bigredTime: Int) {
        if (bigredTime > 0) {
            bigRedpacketTask = ActionExecutor.time(
                CountdownObserver(this)
                , 1000, (bigredTime * 1000).toLong(), true
            )
        } else {
            getView()!!.findViewById<ViewGroup>(ResourceIds.bigRedPacketLl).isEnabled = true
            getView()!!.findViewById<TextView>(ResourceIds.bigRedPacketTv)!!.isEnabled = true
            getView()!!.findViewById<TextView>(ResourceIds.countDownTv)!!.visibility = View.GONE
            bigRedpacketTask?.cancel(true)
        }
    }

    /**
     * Keeps the first and last characters: "Alice" becomes "A***e" and "A" becomes "A***A". An
     * empty name throws inside the try and comes back as "***".
     */
    fun getNickname(name: String): String {
        return try {
            name.substring(0, 1) +
                    "***" + name.substring(
                name.length - 1,
                name.length
            )
        } catch (e: Throwable) {
            name + "***"
        }
    }

    fun countDownTask(data: YYYListModel) {
        // The old timer is cancelled first so two timers never step the same log; one tick per
        // second per entry, e.g. 8 entries run 8000 ms.
        dmTask?.cancel(true)
        dmTask = ActionExecutor.time(
            LogItemCountdownListener(this, data)
            , 1000, (1000 * data.data.log_list.size).toLong()
        )
    }

    /**
     * A null result shows nothing. Outside touches and the back key cannot close the dialog, so it
     * closes only through its bound actions, and DismissAction runs on close.
     */
    private fun showCashDialog(zj: ZjData?) {
        zj?.run {
            DialogBuilder(context!!, R.layout.dialog_cash)
                .canceledOnTouchOutside(false)
                .blockBackKey(true)
                .onDismiss(DismissAction(this@EarnFragment))
                .show(
                    RedPacketBinder(
                        this,
                        this@EarnFragment
                    )
                )
        }
    }

    /**
     * The same ad object goes to both the show action and the dismiss action, so both work on the
     * ad that was loaded for this shake.
     */
    private fun showGoldDialog(zj: ZjData?, ad: TTNativeExpressAd) {
        zj?.run {
            DialogBuilder(context!!, R.layout.dialog_adv)
                .canceledOnTouchOutside(false)
                .blockBackKey(true)
                .onDismiss(DialogDismissAction(this@EarnFragment, ad))
                .show(
                    AdDialogShowAction(
                        this,
                        this@EarnFragment,
                        ad
                    )
                )

        }
    }

    /**
     * Sets up the reward dialog. The base state hides close, shows the countdown text and disables
     * the no-double button. The branches then choose how the reward is claimed, using
     * isLoadGdtDouble, shake_type, uptimes and bei.
     */
    fun timeDown(
        isLoadGdtDouble: Boolean,
        data: ZjData,
        dialog: DialogInterface,
        vh: ViewHolder
    ) {
        // One click action serves both the close button and the no-double button.
        vh.setVisibility(GONE, R.id.closeIv)
            .setVisibility(VISIBLE, R.id.timeDownTv)
            .setText(R.id.valueTv, "+${data.times}")
            .setOnClick(GoldRedPacketClickAction(data, this, vh, dialog, isLoadGdtDouble, data),
                R.id.closeIv, R.id.noDoubleTv)
            .getView<View>(R.id.noDoubleTv)
            .apply {
                this?.isClickable = false
                this?.isEnabled = false
            }


        // With the ad flag set: shake_type "2" gets a plain claim, uptimes above zero starts a
        // timed claim, and any other case offers a multiplier claim with a play icon.
        if (isLoadGdtDouble) {
            if (data.shake_type == "2") {
                vh.setVisibility(VISIBLE, R.id.doubleContainer)
                    .setVisibility(VISIBLE, R.id.closeIv)
                    .setVisibility(GONE, R.id.timeDownTv)
                    .setText(R.id.doubleTv, "领取奖励")
                    .setText(R.id.valueTv, "+${data.times}")
                    .setVisibility(GONE, R.id.noDoubleTv)
                    .setOnClick(
                        ObtainRedPacketAction(data, this, vh, dialog, isLoadGdtDouble, data),
                        R.id.doubleContainer
                    ).getView<TextView>(R.id.doubleTv).apply {

                        this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
            } else {
                if (data.uptimes > 0) {
                    // Runs for uptimes seconds in 1000 ms ticks, e.g. uptimes 3 gives 3000 ms.
                    DoubleRewardTimer(
                        data,
                        data.uptimes * 1000L,
                        1000L, this@EarnFragment,
                        vh,
                        dialog,
                        isLoadGdtDouble,
                        data
                    )
                        .start()
                    vh.setText(R.id.doubleTv, "领取奖励")
                        .setText(R.id.valueTv, data.times.toString())
                        .setOnClick(
                            ClaimRedPacketAction(data, this, vh, dialog, isLoadGdtDouble, data),
                            R.id.doubleContainer
                        )
                        .setVisibility(VISIBLE, R.id.doubleContainer)
                        .getView<TextView>(R.id.doubleTv).apply {
                            this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                } else {
                    vh.setVisibility(VISIBLE, R.id.doubleContainer)
                        .setText(R.id.doubleTv, String.format("金币翻倍 x%d", data.bei))
                        .setVisibility(VISIBLE, R.id.noDoubleTv)
                        .setOnClick(
                            LoadRewardAdAction(this, vh, dialog, isLoadGdtDouble, data),
                            R.id.doubleContainer
                        ).getView<TextView>(R.id.doubleTv).apply {
                            this?.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_play_white2,
                                0, 0, 0
                            )
                        }

                }
            }
        } else {
            // Without the ad flag, the shown value is times multiplied by bei, and a bei of zero
            // or less counts as 1: times 10 with bei 2 shows "20", and with bei 0 shows "10".
            vh.setText(R.id.doubleTv, "领取奖励")
                .setText(
                    R.id.valueTv,
                    "${data.times.toInt() * (if (data.bei <= 0) 1 else data.bei)}"
                )
                .setVisibility(GONE, R.id.noDoubleTv)
                .setOnClick(
                    DoubleRedPacketAction(data, this, vh, dialog, isLoadGdtDouble, data),
                    R.id.doubleContainer
                )
                .setVisibility(VISIBLE, R.id.doubleContainer)
                .getView<TextView>(R.id.doubleTv).apply {
                    this?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
        }

        // For shake_type "2", the claim button stays usable and no countdown starts.
        if (data.shake_type == "2") return

        //领取翻倍按钮置灰
        vh.getView<View>(R.id.doubleContainer).apply {
            this?.isClickable = false
            this?.isEnabled = false
            this?.setBackgroundResource(
                R.drawable.shape_cir_gray2
            )
        }
        // Cancelling the previous countdown keeps only one running; the new one ticks every 1000
        // ms for 5000 ms, five ticks in all, while the button stays grey.
        task?.cancel(true)
        task = ActionExecutor.time(
            DoubleCountdownListener(this, vh, dialog, isLoadGdtDouble, data)
            , 1000, 5000, true
        )
    }


    /**
     * A null zj shows nothing. Type 2 opens the cash dialog, which does not use the ad; type 1 and
     * every other type open the gold dialog with the ad.
     */
    override fun requestYYYSuc(ad: TTNativeExpressAd, value: ShakeData) {
        value.zj?.run {
            when (type) {
                1 -> {
                    showGoldDialog(this, ad)
                }
                2 -> {
                    showCashDialog(this)
                }
                else -> {
                    showGoldDialog(this, ad)
                }
            }
        }


    }

    fun playIng() {

    }


}
