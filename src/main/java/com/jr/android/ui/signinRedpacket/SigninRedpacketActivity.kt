/*
 * Builds a sign-in and tasks screen with two lists: a four-column grid of sign-in days
 * (signinAdapter) and a task list (taskAdapter). onInitLayout creates both adapters,
 * onBindListener wires clicks and pull-to-refresh to handler objects that receive this activity,
 * and start fetches the screen data through SigninDataCallback. Those handlers call back into the
 * public methods here, such as signin, watchVideo, requestBindTb and the two dialog methods.
 * onInit also subscribes to EventBus for one auth key and the three success keys declared below.
 */
package com.jr.android.ui.signinRedpacket

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.reward.RewardVideoService
import app.net.HttpClientHolder
import app.filter.DensityUtils
import app.signin.redpacket.ColonPairHandler
import app.signin.redpacket.SigninClickHandler
import app.signin.redpacket.RedpacketDialogBinder
import app.signin.redpacket.RetryToastHandler
import app.signin.redpacket.TaskCompleteHandler
import app.signin.redpacket.RewardVideoShownHandler
import app.signin.redpacket.SigninDataCallback
import app.signin.redpacket.SigninActionHandler
import app.signin.redpacket.SigninRefreshListener
import app.signin.redpacket.SigninTaskClickListener
import app.signin.redpacket.EmptyStringHandler
import app.signin.redpacket.UserInfoRefreshCallback
import app.signin.redpacket.YuanbaoDialogBinder
import com.jr.android.BaseActivity
import com.jr.android.newModel.SignData
import com.jr.android.newModel.TaskData
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_signin_redpacket.*
import app.prefs.AppPrefs
import app.event.EventBus
import org.alnotia.dialog.QuickDialog
import app.router.ActivityRouter.ActivityNavigator
import org.alnotia.core.base.BaseAdapter

class SigninRedpacketActivity : BaseActivity() {

    companion object {

        /**
         * These three keys, with "BC:authSuc", are the EventBus keys registered in onInit; each
         * one is routed to SigninActionHandler.
         */
        const val SPECIAL_SUCCESS = "special_success"

        const val DAY_SHARE_SUCCESS = "day_share_success"

        const val GAME_SUCCESS = "game_success"

        /**
         * Opens this screen through ActivityNavigator; callers need only a Context.
         */
        fun action(context: Context) {
            ActivityNavigator(context, SigninRedpacketActivity::class.java).navigation()
        }
    }

    lateinit var taskAdapter: TaskAdapter

    lateinit var signinAdapter: SigninAdapter

    override fun onResultLayoutResId() = R.layout.activity_signin_redpacket

    override val isUsingBaseLayout: Boolean = false

    /**
     * taskAdapter is lateinit and only assigned in onInitLayout, so that must already have run, or
     * this line throws UninitializedPropertyAccessException.
     */
    override fun onBindListener() {
        onClick(SigninClickHandler(this), R.id.exchangeTv, R.id.backIv)
        refreshLayout.setOnRefreshListener(SigninRefreshListener(this))
        taskAdapter.setOnItemChildClickListener(SigninTaskClickListener(this))
    }

    override fun onInit() {
        fitSystemWindows(titleContainer)
        EventBus.addListener(
            this,
            SigninActionHandler(this),
            "BC:authSuc",
            SPECIAL_SUCCESS,
            DAY_SHARE_SUCCESS,
            GAME_SUCCESS
        )
    }

    override fun onInitLayout() {
        taskAdapter = TaskAdapter()
        taskRv.adapter = taskAdapter
        signinAdapter = SigninAdapter()
        signinRv.adapter = signinAdapter
        // Four spans per row, vertical, not reversed; the span lookup below decides how many of
        // the four each cell takes.
        val gridLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        // Day 7 takes two columns; a missing item fills the whole row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // If the items are days 1 to 7 in order, days 1 to 4 fill the first row, and 5, 6 and
            // the two-span day 7 fill the second.
            override fun getSpanSize(position: Int): Int {
                val signData = signinAdapter.getItem(position)
                return if (signData != null) {
                    when (signData.day) {
                        "7" -> 2
                        else -> 1
                    }
                } else {
                    4
                }
            }
        }
        signinRv.layoutManager = gridLayoutManager
        // The spacing is 15dp converted to pixels for this device, truncated to Int.
        signinRv.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(
                    this,
                    15f
                ).toInt(), 1
            )
        )
    }

    override fun start() {
        requestData()
    }

    /**
     * binder(this) ties the request to this activity, and SigninDataCallback gets this activity to
     * apply the result.
     */
    fun requestData() {
        HttpClientHolder.RequestBuilder("earn_gold_coins/get_count")
            .binder(this)
            .enqueue(SigninDataCallback(this))
    }

    /**
     * Each task row shows its title, description and icon; its button is what
     * SigninTaskClickListener receives through addOnClickListener.
     */
    class TaskAdapter : BaseAdapter<TaskData>(R.layout.item_task) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: TaskData,
            viewType: Int
        ) {
            // A finished task gets a disabled button with the done label; an unfinished one shows
            // "+" before its gold value, e.g. gold 20 gives "+20".
            holder.setText(R.id.titleTv, itemData.title)
                .setText(R.id.desTv, itemData.desc)
                .setImgUrl(R.id.coverIv, itemData.icon)
                .setEnabled(R.id.btnLl, !itemData.isSuccess)
                .setText(R.id.btnTv, if (itemData.isSuccess) "已完成" else "+" + itemData.gold)
                .addOnClickListener(R.id.btnLl)
            // The safe call skips the size change if the layout has no btnTv; finished tasks use
            // 13sp and open tasks 16sp.
            holder.getTextView(R.id.btnTv)?.textSize = if (itemData.isSuccess) {
                13f
            } else {
                16f
            }
            // The button icon is hidden once the task is done, so only open tasks show it.
            holder.getImageView(R.id.btnIv)?.visibility = if (itemData.isSuccess) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Shows the success dialog layout, with RedpacketDialogBinder filling in the two values.
     */
    fun signinSuccess(sevenSign: String, goldNum: String) {
        QuickDialog.DialogBuilder(this, R.layout.dialog_signin_success)
            .show(RedpacketDialogBinder(this, sevenSign, goldNum))
    }

    @JvmField var idStr = "1"

    /**
     * Reports task type "5" as complete through HttpRequestUtils; ColonPairHandler handles success
     * and EmptyStringHandler.INSTANCE handles failure.
     */
    fun signin() {
        HttpRequestUtils.taskComplete(
            activity = this,
            type = "5",
            suc = ColonPairHandler(this),
            failed = EmptyStringHandler.INSTANCE
        )
    }

    /**
     * The loading dialog is shown before the ad load starts. The three handlers passed in take the
     * shown, completed and retry-toast paths.
     */
    fun watchVideo() {
        loadingDialog.show("加载中")
        val rewardVideoService = RewardVideoService(this)
        rewardVideoService.loadAd(
            RewardVideoShownHandler(this),
            TaskCompleteHandler(this),
            RetryToastHandler(this)
        )
    }

    /**
     * Uses the same dialog layout as signinSuccess but fills it through YuanbaoDialogBinder
     * instead.
     */
    fun videoAdvSuccess(sevenSign: String, goldNum: String) {
        QuickDialog.DialogBuilder(this, R.layout.dialog_signin_success)
            .show(YuanbaoDialogBinder(this, sevenSign, goldNum))
    }

    /**
     * Sends the nickname stored in AppPrefs under "tbNickname" and passes the reply to
     * UserInfoRefreshCallback.
     */
    fun requestBindTb() {
        HttpClientHolder.RequestBuilder("/selfsetting/tb_userauth")
            .binder(this)
            .addParams("tb_rid_name", AppPrefs.INSTANCE.getValue("tbNickname", ""))
            .enqueue(UserInfoRefreshCallback(this))
    }

    class SigninAdapter : BaseAdapter<SignData>(R.layout.item_signin) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: SignData,
            viewType: Int
        ) {
            // Day "7" uses the day7Ll container and all other days use dayLl; the other container
            // is hidden, so a recycled holder never shows both. The label reads 第N天 until the day
            // is signed, then 已签到.
            val view = if (itemData.day == "7") {
                holder.setVisible(R.id.day7Ll, true)
                    .setVisible(R.id.dayLl, false)
                    .setText(R.id.day7Tv, if (!itemData.isSign) "第" + itemData.day + "天" else "已签到")
                    .setText(R.id.dayGoldTv, "${itemData.gold}金币")
                holder.getView<ConstraintLayout>(R.id.day7Ll)
            } else {
                holder.setVisible(R.id.dayLl, true)
                    .setVisible(R.id.day7Ll, false)
                    .setText(R.id.dayTv, if (!itemData.isSign) "第" + itemData.day + "天" else "已签到")
                    .setText(R.id.dayGoldTv, "${itemData.gold}金币")
                holder.getView<ConstraintLayout>(R.id.dayLl)
            }
            // Whichever container the branch returned is marked selected exactly when the day is
            // signed; the safe call skips this if getView yields null.
            view?.isSelected = itemData.isSign
        }
    }


}
