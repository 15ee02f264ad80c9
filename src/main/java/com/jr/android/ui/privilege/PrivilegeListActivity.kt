/*
 * Lists the brands of one category in a tabbed page, titled from the "title" extra. start sends
 * the category from the "id" extra to "cjkm/km_catebrandlist", and PrivilegeBrandCallback handles
 * the reply. Tab changes go to PrivilegeTabSelectionListener, and the back icon goes to
 * PrivilegeListBackClickListener. Callers open the screen through the companion action, which sets
 * those extras.
 */
package com.jr.android.ui.privilege

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ResourceIds
import app.privilege.ui.PrivilegeBrandCallback
import app.privilege.ui.PrivilegeListBackClickListener
import app.privilege.ui.PrivilegeTabSelectionListener
import app.filter.ToolbarHelper
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.util.StatusBarUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R

class PrivilegeListActivity : BaseActivity() {
    override val isUsingBaseLayout: Boolean = false

    override fun onBindListener() {
        onClick(PrivilegeListBackClickListener(this), R.id.backIv)
        // Registered once when listeners are bound, so each tab change afterwards reaches the same
        // listener object.
        findViewById<TabLayout>(ResourceIds.tabLayout).addOnTabSelectedListener(PrivilegeTabSelectionListener(this))
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val titleContainer = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    override fun onInitLayout() {
        val backTv = findViewById<TextView>(ResourceIds.backTv)
        // Shows an empty title when the "title" extra is missing.
        backTv.text = getParams("title","")
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_list
    }


    override fun start() {
        // A missing "id" extra sends an empty cate_id.
        HttpClientHolder.RequestBuilder("cjkm/km_catebrandlist")
            .addParams("cate_id", getParams("id",""))
            .binder(this)
            .enqueue(PrivilegeBrandCallback(this))
    }

    companion object {
        /**
         * The "id" and "title" keys written here are the ones start and onInitLayout read.
         */
        fun action(context: Context, title: String, id: String,brandId:String) {
            ActivityRouter.ActivityNavigator(context, PrivilegeListActivity::class.java)
                .addParams("id", id)
                .addParams("brand_id",brandId)
                .addParams("title",title)
                .navigation()
        }
    }
}
