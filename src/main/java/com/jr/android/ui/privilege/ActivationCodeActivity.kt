/*
 * Shows the activation-code screen: on start it requests "cjkm/sm_info" and passes the response to
 * ActivationCodeExplainCallback, while taps on activationTv and backIv go to
 * ActivationCodeClickListener. Both helpers receive this activity, so what they change or open
 * acts on it.
 */
package com.jr.android.ui.privilege

import android.content.Context
import app.privilege.ui.ActivationCodeClickListener
import app.privilege.ui.ActivationCodeExplainCallback
import com.jr.android.BaseActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_activation_code.*
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.filter.ToolbarHelper

class ActivationCodeActivity : BaseActivity() {
    override val isUsingBaseLayout=false

    override fun start() {
        // The request is bound to this activity, the same one the callback receives.
        HttpClientHolder.RequestBuilder("cjkm/sm_info")
            .binder(getActivity())
            .enqueue(ActivationCodeExplainCallback(this))
    }

    override fun onInitLayout() {
    }

    override fun onBindListener() {
        onClick(ActivationCodeClickListener(this),R.id.activationTv,R.id.backIv)
    }

    override fun onInit() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this,titleContainer)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_activation_code
    }

    companion object{
        /**
         * Opens this screen from any context without extras, so it takes no input.
         */
        fun action(context: Context){
            ActivityRouter.ActivityNavigator(context,ActivationCodeActivity::class.java).navigation()
        }
    }
}
