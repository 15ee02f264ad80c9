/*
 * Shows a launcher screen that asks for runtime permissions on start, then sends the user to
 * invite-code binding, the main screen or login. onCreate records a start time and starts the
 * permission request, whose result goes to PermissionGrantAction or PermissionDenyAction.
 * checkShowAD chooses between fetching the open-ad config over HTTP and calling go() at once. go()
 * and goToMain() finish this activity after starting the next screen. The canJump flag, shared by
 * onPause and onResume, decides whether resuming runs go() again.
 */
package com.jr.android.ui

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group

import app.launch.AdCheckCallback
import app.launch.PermissionDenyAction
import app.launch.PermissionGrantAction
import app.launch.SplashAdListener
import app.ad.reward.AdSdkManager.INSTANCE as PermissionManager
import app.log.Logger2
import com.yanzhenjie.permission.AndPermission as RuntimePermissions
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import app.prefs.AppPrefs

import com.jr.android.App
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.LoginActivity
import com.juzhe.www.R
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener

class LauncherActivity : AppCompatActivity() {

    @JvmField var fetchSplashADTime: Long = 0

    var canJump: Boolean = false

    /**
     * Set in onCreate; go() and goToMain() log the elapsed millis since this value.
     */
    var time = 0L

    fun showGDTSplashAD() {
        val group = findViewById<Group>(R.id.group)
        group.visibility = View.VISIBLE

        val adContainer = findViewById<FrameLayout>(R.id.adContainer)
        val countDownTv = findViewById<TextView>(R.id.countDownTv)
        // The countdown TextView serves as the skip view, and a fetch delay of 0 is passed
        // unchanged to SplashAD.
        fetchSplashAD(this, adContainer, countDownTv, "YOUR_GDT_APP_ID", "YOUR_SPLASH_POS_ID", SplashAdListener(this), 0)
    }

    fun fetchSplashAD(
        activity: Activity,
        adContainer: ViewGroup,
        skipContainer: View,
        appId: String,
        posId: String,
        adListener: SplashADListener,
        fetchDelay: Int
    ) {
        fetchSplashADTime = System.currentTimeMillis()
        val splashAD = SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay)
        // fetchAndShowIn both loads the ad and shows it in the container; adListener receives the
        // results.
        splashAD.fetchAndShowIn(adContainer)
    }

    /**
     * The ad config is requested only when a stored appUserID is non-empty and permissions were
     * granted; any other case goes straight to go().
     */
    fun checkShowAD(isGranted: Boolean) {
        if (AppPrefs.INSTANCE.getValue("appUserID", "") != "") {
            if (isGranted) {
                requestOpenAdConfig()
            } else {
                go()
            }
        } else {
            go()
        }

    }

    fun requestOpenAdConfig() {
        HttpClientHolder.RequestBuilder("/ad/ad_open_off")
            .get()
            .binder(this)
            .enqueue(AdCheckCallback(this))

    }

    fun go() {
        // Invite-code binding comes first: user info and its data must be non-null and invite_code
        // empty.
        if (App.instance.userInfo() != null &&
            App.instance.userInfo().data != null &&
            StringUtils.isEmpty(App.instance.userInfo().data.invite_code)
        ) {
            BindInviteCodeActivity.updateInviteCode(
                this,
                2
            ).navigation()
            finish()
        } else if (!StringUtils.isEmpty(AppPrefs.INSTANCE.getValue("appUserID", ""))) {
            goToMain()
        } else {
            LoginActivity.action(this)
            finish()
            Logger2.e("ADService6:${System.currentTimeMillis() - time}")
        }
    }

    override fun onBackPressed() {
        // 禁用返回键
    }

    fun goToMain() {
        MainActivity.action(this)
        finish()
        Logger2.e("ADService5:${System.currentTimeMillis() - time}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before any other work, so the logged durations include layout and permission
        // setup.
        time = System.currentTimeMillis()
        setContentView(R.layout.activity_launcher)
        window.setBackgroundDrawable(null)
        PermissionManager.get().requestPermissionIfNecessary(this)

        val start = System.currentTimeMillis()
        Logger2.e("ADService:${start - time}")
        // All five permissions are requested together; the grant or deny action receives this
        // activity.
        RuntimePermissions.with(this)
            .runtime()
            .permission(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onGranted(PermissionGrantAction(this))
            .onDenied(PermissionDenyAction(this))
            .start()
        Logger2.e("ADService:${System.currentTimeMillis() - start}")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back and Home presses, so only other keys reach the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // onPause clears the flag, so go() runs here only when onResume repeats with no onPause in
        // between.
        if (canJump) {
            //该方法确保触发onResume时能够正确跳转
            go()
            //设置为true保证从后台返回也能正常跳转
        }
        // Set after the check, so the first onResume never calls go().
        canJump = true
    }

    @JvmField val minSplashTimeWhenNoAD = 2000 //如果没有广告,闪屏持续的时间(ms)
}
