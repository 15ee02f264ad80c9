/*
 * Shows the activation-success screen with no network call, since start is empty. Taps on openTv
 * and backIv go to ActivationSuccessClickListener, which receives this activity.
 */
package com.jr.android.ui.privilege

import android.content.Context
import app.privilege.ui.ActivationSuccessClickListener
import com.jr.android.BaseActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_activation_success.*
import app.router.ActivityRouter
import app.filter.ToolbarHelper

class ActivationSuccessActivity : BaseActivity() {

    override val isUsingBaseLayout=false
    override fun start() {
    }

    override fun onInitLayout() {
    }

    override fun onBindListener() {
        onClick(ActivationSuccessClickListener(this),R.id.openTv,R.id.backIv)
    }

    override fun onInit() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this,titleContainer)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_activation_success
    }

    companion object{
        /**
         * Opens this screen from any context without extras, so the screen carries no data of its
         * own.
         */
        fun action(context: Context){
            ActivityRouter.ActivityNavigator(context,ActivationSuccessActivity::class.java).navigation()
        }
    }
}
