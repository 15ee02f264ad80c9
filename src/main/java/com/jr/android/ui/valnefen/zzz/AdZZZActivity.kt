package com.jr.android.ui.valnefen.zzz

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.router.ActivityRouter
import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R
import org.alnotia.core.widgets.TabFragmentViewPager

/**
 * 元宝: the gold left to exchange, then the user's own yuanbao records (type 1) and the winners'
 * list (type 2), both from /ad/yuanbaolist.
 */
class AdZZZActivity : BaseActivity() {

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_ad_zzz

    override fun onInitLayout() {
        StatusBarUtils.setLightStatusBar(this, true)
        fitSystemWindows(findViewById(R.id.titleContainer))
        findViewById<TextView>(R.id.titleTv).text = "元宝记录"
        // progress 1 draws the drawer icon as a back arrow, black on the light status bar.
        findViewById<ImageView>(R.id.backIv).setImageDrawable(
            DrawerArrowDrawable(this).apply { progress = 1f; color = Color.BLACK }
        )
        // A missing value shows the default, "剩余金币：0.0".
        findViewById<TextView>(R.id.valueTv).text =
            String.format("剩余金币：%s", getParams("gold", 0.0).toString())
        val tabFvp = findViewById<TabFragmentViewPager>(R.id.tabFvp)
        // The fragment order matches the tab titles: type 1 is "我的元宝" and type 2 is "中奖名单". The 0
        // selects the first tab.
        tabFvp.setupData(supportFragmentManager, ZZZWQListFragment(1), ZZZWQListFragment(2))
        tabFvp.setupTabLayout(findViewById<TabLayout>(R.id.tabLayoutX), 0, "我的元宝", "中奖名单")
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener { onBackPressed() }
    }

    override fun start() {
    }

    companion object {
        /** Opens the records; [gold] is the gold the user has left. */
        fun navigation(context: Context, gold: Double) {
            ActivityRouter.ActivityNavigator(context, AdZZZActivity::class.java)
                .addParams("gold", doubleArrayOf(gold))
                .navigation()
        }
    }
}
