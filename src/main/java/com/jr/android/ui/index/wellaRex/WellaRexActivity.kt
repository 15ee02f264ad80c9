package com.jr.android.ui.index.wellaRex

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import app.net.HttpClientHolder
import app.wellarex.ui.BannerAdCallback
import app.wellarex.ui.CallHotlinePermissionAction
import app.wellarex.ui.CallPhonePermissionAction
import app.wellarex.ui.CameraPermissionAction
import app.wellarex.ui.ScanChargeCallback
import app.wellarex.ui.ScanPermissionAction
import app.wellarex.ui.WellaRexClickListener
import com.jr.android.BaseActivity
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import com.yanzhenjie.permission.AndPermission

/**
 * 酷电 charging home: scan a charger's code to start charging, nearby stations, the user centre
 * and the service hotline. Each entry asks the server for the web page that does the work.
 */
class WellaRexActivity : BaseActivity() {

    /** Request code of the code scanner. */
    val SCANNER_CODE = 2

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_wella_rex

    override fun onInitLayout() {
        fitSystemWindows(findViewById(R.id.titleContainer))
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        onClick(WellaRexClickListener(this), R.id.backIv, R.id.scannerCodeBtn, R.id.nearStationTv,
                R.id.userCenterTv, R.id.onlineServiceTv)
    }

    override fun start() {
        // Asks for the banner of this channel's ad position "kdj".
        HttpRequestUtils.requestBannerAd("kdj", BannerAdCallback(this))
    }

    /**
     * The CAMERA permission is requested at runtime before the granted action runs.
     */
    @SuppressLint("MissingPermission")
    fun scanCode() {
        // Granted runs ScanPermissionAction, and denied runs CameraPermissionAction.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(ScanPermissionAction<List<String>>(this))
                .onDenied(CameraPermissionAction<List<String>>(this))
                .start()
    }

    /**
     * The CALL_PHONE permission is requested at runtime before the call is placed.
     */
    @SuppressLint("MissingPermission")
    fun callOnlineService() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(CallHotlinePermissionAction.INSTANCE)
                .onDenied(CallPhonePermissionAction<List<String>>(this))
                .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called first so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned charger code opens the start-charging page.
        if (requestCode == SCANNER_CODE && resultCode == RESULT_OK && data != null) {
            // The scanned text is sent as "code". A cancelled scan, another request code or null
            // data sends nothing.
            HttpClientHolder.RequestBuilder("kuaidian/get_start_charge_url")
                    .post()
                    .binder(this)
                    .addParams("code", data.getStringExtra("SCAN_RESULT"))
                    .enqueue(ScanChargeCallback(this))
        }
    }
}
