package com.jr.android.ui.fans

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.jr.android.BaseActivity
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_search_fans.*
import app.util.StatusBarUtils

class SearchFansActivity : BaseActivity() {

    /**
     * Assigned in onInit; a click handled before that would throw on the uninitialized property.
     */
    lateinit var fansListFragment: FansListFragment

    override fun onResultToolbar(): Toolbar? {
        return toolbarX
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_search_fans
    }

    override fun start() {
    }

    override fun onInitLayout() {
        // The list's loader reads its arguments (type, category), so the fragment is added with them.
        if (supportFragmentManager.findFragmentById(R.id.fansListFragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fansListFragment, FansListFragment().apply { arguments = Bundle() })
                .commitNow()
        }
    }

    override fun onBindListener() {
        searchBtn.setOnClickListener {
            // Empty input never reaches the fragment; a search key containing only spaces is still
            // sent.
            if (inputFansTv.textStr.isNotEmpty()) {
                fansListFragment.searchKey(inputFansTv.textStr)
            } else {
                toast("请输入用户名或手机号")
            }
        }
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this.getActivity(), true)

        // onInitLayout (run before onInit) added the fragment, or the system restored it, so it
        // exists here; the cast fails if that id holds another fragment type.
        fansListFragment = supportFragmentManager.findFragmentById(R.id.fansListFragment) as FansListFragment

    }

}
