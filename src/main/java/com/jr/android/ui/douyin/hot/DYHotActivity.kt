/*
 * Shows a row of category tabs, one DYHotListFragment page per title, in a TabFragmentViewPager
 * linked to a TabLayout, along with a header and a set of filter controls. onInitLayout turns the
 * tabs SparseArray into parallel lists of fragment classes and titles and gives both to the pager,
 * together with a TabFragmentAction that holds this activity. onBindListener attaches a listener
 * object to each back, search, checkbox and button view. onInit sets the status bar style and
 * creates an Adapter that builds fragments from class and type pairs.
 */
package com.jr.android.ui.douyin.hot

import android.annotation.SuppressLint
import android.util.SparseArray
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.StatusBarUtils
import app.douyin.hot.listeners.BackClickListener
import app.douyin.hot.listeners.CloseDrawerListener
import app.douyin.hot.listeners.DrawerToggleListener
import app.douyin.hot.listeners.NoOpCheckedListener
import app.douyin.hot.listeners.NoOpCheckedListener2
import app.douyin.hot.listeners.NoOpCheckedListener3
import app.douyin.hot.listeners.ResetFilterFormListener
import app.douyin.hot.listeners.TabFragmentAction
import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.juzhe.www.R
import java.util.ArrayList
import org.alnotia.core.widgets.TabFragmentViewPager

class DYHotActivity : BaseActivity() {
    /**
     * SparseArray keeps its keys sorted, so reading it by index yields ascending key order rather
     * than the order of the put calls.
     */
    var tabs = SparseArray<String>()
    lateinit var adapter: Adapter

    var coupon = ""
    var tm = ""
    var tb = ""

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_dy_hot

    override fun start() {}

    override fun onBindListener() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener(BackClickListener(this))
        findViewById<ImageView>(R.id.searchIv).setOnClickListener(DrawerToggleListener(this))

        // These checkbox listeners are shared INSTANCE objects created without the activity, while
        // every click listener here is constructed with this instance.
        findViewById<CheckBox>(R.id.serviceCbTM).setOnCheckedChangeListener(NoOpCheckedListener.INSTANCE)
        findViewById<CheckBox>(R.id.serviceCbTB).setOnCheckedChangeListener(NoOpCheckedListener2.INSTANCE)
        findViewById<CheckBox>(R.id.couponCb).setOnCheckedChangeListener(NoOpCheckedListener3.INSTANCE)

        findViewById<Button>(R.id.confirmBtn).setOnClickListener(CloseDrawerListener(this))
        findViewById<Button>(R.id.resetBtn).setOnClickListener(ResetFilterFormListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        fitSystemWindows(findViewById<ConstraintLayout>(R.id.titleContainer))

        // The adapter starts with an empty dataList, so getCount returns 0 until a list is
        // assigned.
        adapter = Adapter(supportFragmentManager)
    }

    override fun onInitLayout() {
        // onInitLayout runs before onInit, so the tabs it pages are listed here.
        // Keys are not contiguous (3 and 14 are absent), so a key is not the same as a tab
        // position. Position 13 holds key 15.
        tabs.put(0, "热门")
        tabs.put(1, "百变穿搭")
        tabs.put(2, "时尚潮男")
        tabs.put(4, "美妆达人")
        tabs.put(5, "魅力配饰")
        tabs.put(6, "步履不停")
        tabs.put(7, "包罗万象")
        tabs.put(8, "萌娃驾到")
        tabs.put(9, "宝妈神器")
        tabs.put(10, "居家好物")
        tabs.put(11, "吃货专区")
        tabs.put(12, "数码达人")
        tabs.put(13, "用电能手")
        tabs.put(15, "伴你前行")
        tabs.put(16, "学习娱乐")
        tabs.put(17, "萌宠世界")
        val items = ArrayList<Model>()
        val titles = ArrayList<String>()
        val classes = ArrayList<Class<*>>()

        // The loop runs once per entry, 16 here, and an empty array gives the empty range 0..-1.
        // Every tab gets the same fragment class, so at this stage the pages differ only by title.
        for (i in 0..(tabs.size() - 1)) {
            val key: Int = tabs.keyAt(i)
            val title: String = tabs.valueAt(i)
            classes.add(DYHotListFragment::class.java)
            titles.add(title)
        }

        // classes and titles are filled in the same loop, so pager position i and title i refer to
        // the same entry.
        findViewById<TabFragmentViewPager>(R.id.tabFvp).setupData(supportFragmentManager, *classes.toTypedArray(), onBindListener = TabFragmentAction(this))
        findViewById<TabFragmentViewPager>(R.id.tabFvp).setupTabLayout(findViewById<TabLayout>(R.id.tabLayoutX), 0, *titles.toTypedArray())
    }

    /**
     * Pairs a fragment class with the type string that getItem passes to the new fragment's
     * action.
     */
    class Model(var clazz: Class<*>, var type: String)

    /**
     * Only the page on screen is resumed, and the other pages stay at most started.
     */
    @SuppressLint("WrongConstant")
    class Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Assigning a new list refreshes the pager through notifyDataSetChanged. Changing the
         * contents of the current list does not call the setter, so it triggers no refresh.
         */
        var dataList: List<Model> = ArrayList()
            set(v) {
                field = v
                notifyDataSetChanged()
            }

        override fun getCount(): Int = dataList.size

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
         * action(type) runs once per created fragment.
         */
        override fun getItem(position: Int): Fragment {
            val clazz = dataList[position].clazz
            val type = dataList[position].type
            // newInstance needs a public no-argument constructor, and the cast throws if clazz is
            // not a DYHotListFragment.
            val fragment = clazz.newInstance() as DYHotListFragment
            fragment.action(type)
            return fragment
        }
    }
}
