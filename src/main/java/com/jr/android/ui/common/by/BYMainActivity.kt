package com.jr.android.ui.common.by

import android.graphics.Color
import app.promo.list.BYMainBackClickListener
import app.promo.list.BYMainTabListener
import app.promo.list.BYTaskCompleteListener
import com.jr.android.BaseActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_by_main.*
import lib.core.async.listener.Consumer
import org.alnotia.async.ActionExecutor
import java.util.concurrent.Future

/**
 * Free-shipping (9.9包邮) lists, a Taobao tab and a Pinduoduo tab. Opened from the sign-in task
 * centre with the task "id": staying on the screen for [BROWSE_TIME] ms completes that task.
 */
class BYMainActivity : BaseActivity() {

    /**
     * Both pages are added once in onInitLayout. The Taobao page starts visible and the Pinduoduo
     * page starts hidden.
     */
    val tbFragment = BYMainFragment("haodanku")
    val pddFragment = BYMainFragment("pdd")

    /**
     * The pending browse timer. It is kept so onDestroy can cancel it, and leaving before
     * BROWSE_TIME then never completes the task.
     */
    private var task: Future<*>? = null

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_by_main

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        // Tabs are added unselected, so adding them fires no tab listener.
        tabLayoutX.addTab(tabLayoutX.newTab().setText("淘宝"), false)
        tabLayoutX.addTab(tabLayoutX.newTab().setText("拼多多"), false)
        tabLayoutX.setTabTextColors(Color.GRAY, Color.RED)
        // This commits even if the state has already been saved, so setup never throws here.
        supportFragmentManager.beginTransaction()
                .add(R.id.container, tbFragment)
                .add(R.id.container, pddFragment)
                .hide(pddFragment)
                .commitAllowingStateLoss()
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        backIv.setOnClickListener(BYMainBackClickListener(this))
        tabLayoutX.addOnTabSelectedListener(BYMainTabListener(this))
    }

    override fun start() {
        // Selecting the first tab here is what fires the tab listener for the Taobao tab.
        tabLayoutX.getTabAt(0)?.select()
        val taskId = getParams("id", "")
        // An empty id means the screen was not opened for a task, so no timer is started.
        if (taskId.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val listener = BYTaskCompleteListener(this, taskId) as Consumer<Long>
            task = ActionExecutor.time(listener, 1000, BROWSE_TIME)
        }
    }

    override fun onDestroy() {
        // With false, a run already in progress is not interrupted; only a pending one is stopped.
        task?.cancel(false)
        super.onDestroy()
    }

    companion object {
        /** How long the goods must be browsed for the sign-in task. */
        const val BROWSE_TIME = 30 * 1000L
    }
}
