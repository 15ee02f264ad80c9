/*
 * Hosts five bottom tabs and swaps their fragments inside contentContainer. Each tab fragment is
 * created on first use, cached in a field and then hidden or shown rather than replaced. change is
 * the single switch path: it hides the current fragment, shows or adds the target, restyles the
 * tab bar through selectPosition and broadcasts the show and hide indices on EventBus under
 * action. onInit adds the first fragment, start requests a pop ad and runtime permissions, and
 * every onResume checks the user's area_end_time before starting location. Back must be pressed
 * twice to exit.
 */
package com.jr.android.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.prefs.AppPrefs
import app.event.EventBus
import app.router.ActivityRouter
import org.alnotia.async.ActionExecutor
import app.util.StatusBarUtils
import app.filter.DateUtils
import app.quavavo.util.StringUtils

import app.ad.reward.AdSdkManager.INSTANCE as RewardAdHelper
import app.launch.HomeIntentHandler
import app.launch.LocationCallback
import app.launch.NoOpPermissionAction
import app.launch.PermissionResultAction2
import app.launch.PopAdReceiver
import app.launch.ResetAdFlagAction
import app.launch.TabClickAction
import common.image.cache.BitmapCache
import com.yanzhenjie.permission.AndPermission

import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.ui.circle.CircleMainFragment
import com.jr.android.ui.index.HomeFragment
import com.jr.android.ui.notice.MsgFragment
import com.jr.android.ui.privilege.PriviegeCenterFragment
import com.jr.android.ui.privilege.PriviegeFragment
import com.jr.android.ui.user.UserFragment
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.utils.LocationUtils
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {

    // Set by the first back press; while it is true, the next back press exits the app. It is a
    // plain public field, so code outside this class can read or clear it.
    @JvmField var isExit = false
    // These cached fragments stay null until getTabFragment or change first needs them, and are
    // reused after that, so switching tabs keeps each fragment's state.
    private var privilegeFragment: PriviegeFragment? = null
    private var privilegeCenterFragment: PriviegeCenterFragment? = null
    private var circleMainFragment: CircleMainFragment? = null
    private var msgFragment: MsgFragment? = null
    private var userFragment: UserFragment? = null
    // Index of the visible tab, 0 to 4, with 0 as home; it starts at 0, so onInit always adds
    // homeFragment first.
    private var currentPosition = 0

    // Starts the location flow only when area_end_time is non-empty and the current time is
    // already past it. An empty value, or an end time still in the future, leaves only the
    // needRanSe flag written as false.
    private fun checkRanSe() {
        AppPrefs.INSTANCE.putValue("needRanSe",false);
        val userModel = App.instance.userInfo()
        if (!StringUtils.isEmpty(userModel.data.area_end_time)
            && DateUtils.timeInMillis() > DateUtils.toLong(userModel.data.area_end_time)
        ) {
            ranSe()
            return
        }
        AppPrefs.INSTANCE.putValue("needRanSe",false);
    }

    override fun onInitLayout() {

    }

    // Every tab is reset to gray first, so exactly one tab ends up highlighted. Any position
    // outside 0 to 4 leaves every tab unselected.
    private fun selectPosition(position: Int) {
        resetBottomLay()
        var tvId = 0
        when (position) {
            0 -> {
                //首页
                tab1Iv.setImageResource(R.drawable.ic_home_select)
                tvId = R.id.tab1Tv
            }
            1 -> {
                //优惠券
                imgCircle.setImageResource(R.drawable.ic_privieve_select)
                tvCircle.setTextColor(resources.getColor(R.color.black))
                StatusBarUtils.setLightStatusBar(activity, false);
                // Tab 1 returns here with a dark status bar, skipping the shared text colouring
                // and light status bar below.
                return
            }
            2 -> {
                //圈子
                tab3Iv.setImageResource(R.drawable.ic_discovery_select)
                tvId = R.id.tab3Tv
            }
            3 -> {
                //品牌
                imgBrand.setImageResource(R.drawable.ic_msg_select)
                tvId = R.id.tvBrand
            }
            4 -> {
                //我的
                imgMine.setImageResource(R.drawable.ic_mine_select)
                tvId = R.id.tvMine
            }
            else -> return
        }
        findViewById<TextView>(tvId).setTextColor(resources.getColor(R.color.black))
        StatusBarUtils.setLightStatusBar(activity, true);
    }


    // All five tab views share one TabClickAction, which gets the clicked view's id.
    override fun onBindListener() {
        onClick(
            TabClickAction(this),
            intArrayOf(
                R.id.tabHome,
                R.id.tabCircle,
                R.id.tabRush,
                R.id.tabBrand,
                R.id.tabMine
            )
        )
    }

    // The double-tap event fires whenever the home tab is current at the moment of the call. That
    // covers a second tap on home and also a switch away from home.
    fun change(position: Int, type: String = "") {
        if (currentPosition == 0) {
            //首页双击监听
            EventBus.send(doubleIndex)
        }
        if (position != currentPosition) {
            // A fragment that is already added is only shown; otherwise it is added once and
            // hidden on later switches, so no tab fragment is ever removed.
            val transaction = if (getTabFragment(position)!!.isAdded)
                supportFragmentManager.beginTransaction()
                    .hide(getTabFragment(currentPosition)!!).show(getTabFragment(position)!!)
            else
                supportFragmentManager.beginTransaction().hide(getTabFragment(currentPosition)!!)
                    .add(R.id.contentContainer, getTabFragment(position)!!)
            // commitAllowingStateLoss lets the switch run even after state has been saved, such as
            // when onRestoreInstanceState calls change.
            transaction.commitAllowingStateLoss()
            EventBus.send(
                Intent().putExtra(show, position).putExtra(hide, currentPosition),
                MainActivity.action
            )
        } else {
            // A tap on the current tab with no type does nothing at all: no event is sent, and
            // neither currentPosition nor the tab styling is touched.
            if (StringUtils.isEmpty(type)) {
                return
            }
            // With is_view equal to 1, the privilege tab's plain fragment is hidden and the center
            // fragment is shown in its place, without changing currentPosition.
            if (App.instance.userInfo().data.pay_info.is_view == 1) {
                privilegeCenterFragment = privilegeCenterFragment ?: PriviegeCenterFragment()
                val transaction = if (privilegeCenterFragment!!.isAdded)
                    supportFragmentManager.beginTransaction()
                        .hide(privilegeFragment!!).show(privilegeCenterFragment!!)
                else
                    supportFragmentManager.beginTransaction().hide(privilegeFragment!!)
                        .add(R.id.contentContainer, privilegeCenterFragment!!)
                transaction.commitAllowingStateLoss()
            }
            EventBus.send(
                Intent().putExtra(show, position).putExtra(hide, currentPosition),
                MainActivity.action
            )
        }
        currentPosition = position
        selectPosition(position)
    }

    // Created with the activity, not lazily, and returned for index 0 and for any index not
    // matched below.
    var homeFragment = HomeFragment()
    // Index 1 picks the center or plain privilege fragment from pay_info.is_view. Its lookup is
    // wrapped in userInfo()?.let, so it yields null when userInfo() does, and callers force it
    // with !!.
    private fun getTabFragment(tabIndex: Int): Fragment? {
        return when (tabIndex) {
            1 -> {
                App.instance.userInfo()
                    ?.let {
                        //根据pay_info的is_view选择页面
                        if (it.data.pay_info.is_view == 1) {
                            privilegeCenterFragment = privilegeCenterFragment ?: PriviegeCenterFragment()
                            privilegeCenterFragment
                        } else {
                            privilegeFragment = privilegeFragment ?: PriviegeFragment()
                            privilegeFragment
                        }
                    }
            }
            3 -> {
                msgFragment = msgFragment ?: MsgFragment()
                msgFragment
            }
            2 -> {
                circleMainFragment = circleMainFragment ?: CircleMainFragment()
                circleMainFragment
            }
            4 -> {
                userFragment = userFragment ?: UserFragment()
                userFragment
            }
            else -> {
                homeFragment
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, clearing the shared bitmap cache when this activity is
        // destroyed.
        BitmapCache.recycle()
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true);
        // HomeIntentHandler receives the "appUpgrade" and "homeIndex" events sent to this
        // activity.
        EventBus.addListener(
            this@MainActivity, HomeIntentHandler(this), "appUpgrade", "homeIndex"
        )

        com.tencent.bugly.beta.Beta.checkUpgrade(false, false)

        // Adds only the fragment for currentPosition; every other tab is added later by change.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentContainer, getTabFragment(currentPosition)!!)
            .commitAllowingStateLoss()
    }

    // The runtime set depends on the Android version: Q and later ask only for fine and coarse
    // location, while earlier versions also ask for phone state and external storage. A grant does
    // nothing further, and a denial goes to PermissionResultAction2.
    fun requestPermission() {
        //请求授权,如果需要的话
        RewardAdHelper.get().requestPermissionIfNecessary(this)

        val array: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            array = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            array = arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        AndPermission.with(this)
            .runtime()
            .permission(*array)
            .onGranted(NoOpPermissionAction.INSTANCE)
            .onDenied(PermissionResultAction2<List<String>>(this))
            .start()
    }


    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the selected tab so onRestoreInstanceState can select it again.
        outState.putInt(POSITION, currentPosition);
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState);
        val position = savedInstanceState.getInt(POSITION);
        // change is called with an empty type here. If the saved position equals the current one,
        // which on a fresh instance is 0, change returns without doing anything.
        change(position)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a newly passed area_end_time is caught without restarting the
        // activity.
        checkRanSe()
    }

    fun showNewPersonDialog(){
    }

    private fun ranSe() {
        // With GPS on, the location callback sends the location for the area colour, or shows the
        // new-person dialog when there is none; with GPS off the dialog shows at once.
        if (LocationUtils.checkGps()) {
            // 第一个参数使用默认值
            LocationUtils.start { LocationCallback(this).invoke(it) }

        } else {
            showNewPersonDialog()
        }
    }

    // Puts all five tabs back to their unselected icon and gray text.
    @SuppressLint("ResourceAsColor")
    private fun resetBottomLay() {
        tab1Iv.setImageResource(R.drawable.ic_home_unselect)
        tab1Tv.setTextColor(resources.getColor(R.color.gray))

        imgBrand.setImageResource(R.drawable.ic_msg_unselect)
        tvBrand.setTextColor(resources.getColor(R.color.gray))

        tab3Iv.setImageResource(R.drawable.ic_discovery_unselect)
        tab3Tv.setTextColor(resources.getColor(R.color.gray))

        imgCircle.setImageResource(R.drawable.ic_privieve_unselect)
        tvCircle.setTextColor(resources.getColor(R.color.gray))

        imgMine.setImageResource(R.drawable.ic_mine_unselect)
        tvMine.setTextColor(resources.getColor(R.color.gray))

    }


    override fun start() {
        // The pop ad request comes first, then the reward SDK and runtime permission requests.
        HttpRequestUtils.requestPopAD(this@MainActivity, PopAdReceiver(this))
        requestPermission()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_main
    }

    override val isShowTitle = false

    override fun onBackPressed() {
        if (!isExit) {
            isExit = true
            toast("再按一次退出")
            // ResetAdFlagAction runs after 2 × 1000 = 2000 ms.
            ActionExecutor.delay(ResetAdFlagAction(this), 2 * 1000L);

            return
        }
        // The second press calls App.instance.exit() before the normal back handling.
        App.instance.exit()
        super.onBackPressed()
    }

    companion object {
        fun action(context: Context) {
            // Opens this activity through ActivityRouter's navigator for the given context.
            ActivityRouter.ActivityNavigator(context, MainActivity::class.java)
                .navigation()
        }

        const val POSITION = "position"
        /**
         * The event sent on EventBus when change is called while the home tab is current.
         */
        const val doubleIndex = "doubleIndex"

        /**
         * 发送 action 的fragment下标
         */
        const val show = "actionShowFragment"

        /**
         * 关闭 action 的fragment下标
         */
        const val hide = "actionHideFragment"
        /**
         * The EventBus key for tab switch broadcasts, built from the class's simple name, giving
         * "MainActivityaction".
         */
        val action = MainActivity::class.java.simpleName + "action"
    }
}
