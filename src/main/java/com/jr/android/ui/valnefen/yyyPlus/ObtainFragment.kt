/*
 * Runs a screen with a list of friend rows, looping progress animations on some rows, and an
 * obtainMoneyLl button gated by a countdown. start refreshes friendRv through QuqianListCallback,
 * while pull-to-refresh and clicks go to ObtainRefreshListener and ObtainFragmentClickListener.
 * obtainTimeDown either enables the button or starts a CountdownListener timer kept in taskObtain.
 * FriendAdapter starts per-row loops tracked in mLoopTasks, and onDestroy cancels the timer and
 * every tracked loop.
 */
package com.jr.android.ui.valnefen.yyyPlus

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import app.log.Logger2
import app.valnefen.reward.CountdownListener
import app.valnefen.reward.ObtainFragmentClickListener
import app.valnefen.reward.ObtainRefreshListener
import app.valnefen.reward.ProgressAnimationCallback
import app.valnefen.reward.QuqianListCallback

import com.jr.android.newModel.ObtainItem
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_obtain.*

import org.alnotia.async.ActionExecutor

import java.math.BigDecimal
import java.util.LinkedList
import java.util.concurrent.Future

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.ProgressBarCircle
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class ObtainFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    override fun onResultLayoutResId() = R.layout.fragment_obtain

    /**
     * Slides a view up from 1.5 times its own height below its place into position over one
     * second. fillAfter keeps it at the end position once the animation finishes.
     */
    val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.5f,
            Animation.RELATIVE_TO_SELF, 0f
    ).apply {
        duration = 1000L
        fillAfter = true
    }

    /**
     * Placeholder rows compare their position with this value to decide which row carries the
     * invite label.
     */
    var friendSize: Int = 0
    /**
     * Holds the running countdown. obtainTimeDown cancels it before a new one may start, and
     * onDestroy cancels whatever is left.
     */
    @JvmField var taskObtain: Future<*>? = null

    /**
     * 开启自己的倒计时
     */
    fun startCountdown(lastTime: Long) {
        // lastTime is multiplied by 1000 alongside a 1000L step, so a lastTime of 30 passes 30000
        // as the total.
        taskObtain = ActionExecutor.time(CountdownListener(this, lastTime), 1000L, lastTime * 1000, true)
    }

    override fun start() {
        friendRv.refresh(QuqianListCallback(this))
    }

    override fun onInit() {
    }

    lateinit var bigDecimal: BigDecimal

    /**
     * friendAdapter is lateinit, so any access before this assignment throws.
     */
    override fun onInitLayout() {
        friendAdapter = FriendAdapter()
        friendRv.adapter = friendAdapter
    }

    override fun onBindListener() {
        refreshLayout.setOnRefreshListener(ObtainRefreshListener(this))
        onClick(ObtainFragmentClickListener(this), R.id.obtainMoneyLl, R.id.withdrawBtn, R.id.inviteTv, R.id.allTv)
    }

    /**
     * 显示取现
     */
    fun obtainTimeDown(lastQuqianTime: Long) {

        // Stops any earlier countdown first, so a second call never leaves two timers updating the
        // same views.
        taskObtain?.cancel(true)

        Logger2.e("lastQuqianTime:$lastQuqianTime")

        if (obtainMoneyLl.visibility != View.VISIBLE) {
            obtainMoneyLl.visibility = View.VISIBLE
        }

        // Zero or a negative remaining time means the button is usable now: it is enabled, its
        // icon is shown and its text is reset.
        if (lastQuqianTime <= 0) {
            obtainMoneyLl.isEnabled = true
            obtainMoneyIv.visibility = View.VISIBLE
            obtainMoneyTv.text = "取钱"
        } else {
            // While time remains, the button is disabled and its icon hidden until the countdown
            // started below completes.
            obtainMoneyLl.isEnabled = false
            obtainMoneyIv.visibility = View.GONE

            //开启倒计时
            startCountdown(lastQuqianTime)
        }

    }

    lateinit var friendAdapter: FriendAdapter

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the countdown and every row loop, so no scheduled task keeps running after the
        // fragment is destroyed.
        taskObtain?.cancel(true)
        for (mLoopTask in mLoopTasks) {
            mLoopTask?.cancel(true)
        }
    }

    /**
     * Holds every loop started by setLoadingAnim; a holder's previous loop is removed when it is
     * bound again, and all are cancelled in onDestroy.
     */
    @JvmField val mLoopTasks = LinkedList<Future<*>?>()

    inner class FriendAdapter : BaseAdapter<ObtainItem>(R.layout.item_friend) {
        val fragment: ObtainFragment get() = this@ObtainFragment

        // Maps each view holder to the loop currently animating it, so a recycled holder's old
        // loop can be found and stopped.
        private val holderLoops = HashMap<BaseViewHolder, Future<*>>()

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: ObtainItem, viewType: Int) {
            // A holder's loop from its previous row stops before the row is rebound.
            holderLoops.remove(holder)?.let {
                it.cancel(true)
                // Also drops the cancelled future from the shared list, so rebinding does not pile
                // up dead entries there.
                mLoopTasks.remove(it)
            }
            // Items from the network fill a real friend row; any other item becomes a placeholder
            // row with the background image shown.
            if (itemData.isNetWork()) {
                holder.setText(R.id.goldTv, "+1")
                        .setImgUrl(R.id.avatarImage, itemData.avatar)
                        .setText(R.id.statusTv, if (position == 0) {
                            "自己"
                        } else {
                            // Here the self label depends only on position 0, not on the user id,
                            // and other rows map is_task 0, 1 and 2 to labels or show nothing.
                            when (itemData.is_task()) {
                                0 -> "休息中"
                                1 -> "工作中"
                                2 -> "待激活"
                                else -> ""
                            }
                        })
                        .setEnabled(R.id.statusTv, position == 0 || itemData.is_task() == 1)
                        .setVisible(R.id.bgIv, false)

                //网络数据
                if (itemData.is_task() == 1) {
                    // A missing loadingPb view yields null and skips the animation; a view of
                    // another type would make this cast throw.
                    val loadingPb = holder.getView(R.id.loadingPb) as ProgressBarCircle?
                    if (loadingPb != null) {
                        setLoadingAnim(loadingPb, holder)
                    }
                }



            } else {

                // Placeholder rows are never enabled. For example, with friendSize 3, only the row
                // at position 3 reads as invite, and later placeholder rows get empty status text.
                Logger2.e("position:$position size:$friendSize")

                //没有数据
                holder.setText(R.id.goldTv, "+1")
                        .setText(R.id.statusTv, if (friendSize == position) "邀请" else "")
                        .setEnabled(R.id.statusTv, false)
                        .setVisible(R.id.bgIv, true)
            }
        }

        private fun setLoadingAnim(loadingPb: ProgressBarCircle, holder: BaseViewHolder) {
            // Starts a one-second loop for this row's progress; onBindData has already stopped the
            // holder's previous one.
            val future = ActionExecutor.loop(1000L, ProgressAnimationCallback(this, loadingPb, holder))
            // Records the loop twice: per holder for cancelling on rebind, and in mLoopTasks for
            // cancelling in onDestroy.
            holderLoops[holder] = future
            mLoopTasks.add(future)
        }
    }
}
