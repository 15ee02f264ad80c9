/*
 * A ViewPager that shows a fixed list of fragment pages and can drive a bottom navigation bar or a
 * tab layout. Each setupData overload empties any previous inner Adapter, builds a new one from
 * the given fragment instances or classes, and installs it. The adapter makes each class entry
 * once per position and caches it. It hides pages that leave the window and shows them again on
 * return, instead of removing them. Callers must run setupData before getItem, getDataList or
 * destroy, because those read aAdapter with !!.
 */
package org.alnotia.core.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import org.alnotia.core.widgets.lazyvp.LazyViewPager

class TabFragmentViewPager(context: Context, attrs: AttributeSet? = null) :
    LazyViewPager(context, attrs) {

    init {
        offscreenPageLimit = 5
    }

    var aAdapter: Adapter? = null

    var onBindListener: ((position: Int, fragment: Fragment) -> Unit)? = null

    inner class Adapter(var fm: FragmentManager, vararg fragments: Any) :
        LazyFragmentPagerAdapter(fm) {

        // An array or list handed in as the one entry stands for its entries
        var dataList: MutableList<Any> = fragments.flatMap {
            // Nulls are dropped. For example, Adapter(fm, A, listOf(B, null)) gives [A, B], and
            // Adapter(fm, arrayOf(A, B)) also gives [A, B].
            when (it) { is Array<*> -> it.filterNotNull(); is Collection<*> -> it.filterNotNull(); else -> listOf(it) }
        }.toMutableList()
            set(value) {
                field = value
                // The cache is keyed by position, so stale instances would otherwise come back for
                // new entries. Changing the list in place does not run this setter.
                fragmentCache.clear()
                notifyDataSetChanged()
            }

        private var fragmentCache: SparseArray<Fragment> = SparseArray()

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The fragment stays added and is only hidden, so instantiateItem later just shows it
            // again.
            fm.beginTransaction().hide(getItem(position)).commitAllowingStateLoss()
        }

        override fun getCount(): Int {
            return dataList.size
        }

        fun getItem(position: Int): Fragment {
            return getItem(null, position)
        }

        // Entries are either fragment instances or fragment classes; classes are instantiated once and cached
        override fun getItem(group: ViewGroup?, position: Int): Fragment {
            // A class entry needs a public no-arg constructor and must be a Fragment subclass. An
            // entry that is neither a Fragment nor a Class fails the cast.
            return if (dataList[position] is Fragment) dataList[position] as Fragment else {
                if (fragmentCache[position] == null) {
                    val fragment =
                        (dataList[position] as Class<*>).newInstance() as Fragment
                    fragmentCache.put(position, fragment)
                }
                fragmentCache[position]
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var item = getItem(position)
            // The listener runs each time the page is instantiated, also when a hidden page comes
            // back, and it runs before the fragment is added.
            onBindListener?.invoke(position, item)
            // Only a fragment that was never added goes through the superclass. One hidden by
            // destroyItem is still added.
            if (!item.isAdded) {
                item = super.instantiateItem(container, position) as Fragment
            }
            fm.beginTransaction().show(item).commitAllowingStateLoss()
            return item
        }

        fun removeAll() {
            dataList.clear()
            fragmentCache.clear()
        }
    }

    val count: Int get() {
        return if (aAdapter == null) 0 else aAdapter!!.count
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    fun setupBottomNavigationView(bottomNavigationView: BottomNavigationView) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // This expects the menu items to match the pages in order and count. A position
                // past the menu size throws.
                bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
        bottomNavigationView.setOnNavigationItemSelectedListener { menuItem ->
            for (index in 0 until bottomNavigationView.menu.size()) {
                if (bottomNavigationView.menu.getItem(index) == menuItem) {
                    setCurrentItem(index)
                    break
                }
            }
            // Returning true lets the tapped item show as selected.
            true
        }
    }

    override fun setCurrentItem(item: Int) {
        // Taps and one-argument calls jump to the page without animation.
        super.setCurrentItem(item, false)
    }

    fun getItem(position: Int): Fragment {
        return aAdapter!!.getItem(position)
    }

    //<T> user's responsibility
    fun <T : Fragment> getCurrentFragment(): T {
        // The cast is unchecked, so a wrong T only fails where the result is used.
        return getItem(currentItem) as T
    }

    fun <T> getDataList(): MutableList<T> {
        return aAdapter!!.dataList as MutableList<T>
    }

    fun destroy(fm: FragmentManager) {
        for (i in aAdapter!!.dataList.indices) {
            // Each removal is its own transaction. Because getItem is used, class pages that were
            // never made are created here just to be removed.
            fm.beginTransaction().remove(getItem(i)).commitAllowingStateLoss()
        }
    }

    fun setupData(
        fm: FragmentManager,
        clazz: Class<*>,
        count: Int,
        onBindListener: ((position: Int, fragment: Fragment) -> Unit)? = null
    ) {
        this.onBindListener = onBindListener
        val classList = ArrayList<Class<*>>()
        // For example, count 3 gives three pages, each with its own instance of clazz, because the
        // cache is per position.
        for (i in 0 until count) {
            classList.add(clazz)
        }
        // This empties the old adapter's list and cache. Fragments it already added stay in the
        // FragmentManager.
        aAdapter?.removeAll()
        aAdapter = Adapter(fm, *classList.toTypedArray())
        adapter = aAdapter
    }

    fun setupData(
        fm: FragmentManager,
        vararg clss: Class<*>,
        onBindListener: ((position: Int, fragment: Fragment) -> Unit)? = null
    ) {
        this.onBindListener = onBindListener
        aAdapter?.removeAll()
        aAdapter = Adapter(fm, *clss)
        adapter = aAdapter
    }

    @Suppress("UNCHECKED_CAST")
    fun setupData(
        fm: FragmentManager,
        vararg fragments: Any,
        onBindListener: ((position: Int, fragment: Fragment) -> Unit)? = null
    ) {
        // Java-typed arguments bind here: a trailing (position, fragment) function is the bind
        // listener, and a class followed by a count stands for that many pages of the class
        var entries = fragments.toList()
        // A trailing (Int, Fragment) function counts as the listener only when none was passed by
        // name.
        val listener = onBindListener ?: entries.lastOrNull() as? ((Int, Fragment) -> Unit)
        if (onBindListener == null && listener != null) entries = entries.dropLast(1)
        // For example, entries [A, 3] are sent to the count overload and give three pages of A.
        if (entries.size == 2 && entries[0] is Class<*> && entries[1] is Int) {
            setupData(fm, entries[0] as Class<*>, entries[1] as Int, listener)
            return
        }
        this.onBindListener = listener
        aAdapter?.removeAll()
        aAdapter = Adapter(fm, *entries.toTypedArray())
        adapter = aAdapter
    }

    fun setupTabLayout(tabLayout: TabLayout) {
        setupTabLayout(tabLayout, 0)
    }

    fun setupTabLayout(
        tabLayout: TabLayout,
        selectorPosition: Int,
        vararg strings: String
    ) {
        // Any tabs made from the pager are then removed, and the given strings take their place.
        tabLayout.setupWithViewPager(this)
        if (tabLayout.childCount > 0) {
            tabLayout.removeAllTabs()
        }
        for (tabText in strings) {
            val tab = tabLayout.newTab().setText(tabText)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                (tab.view as LinearLayout).background = ColorDrawable(Color.TRANSPARENT)
            tabLayout.addTab(tab)
        }

        // Tab 0 is selected by default. Any other position must exist, or the !! throws.
        if (selectorPosition != 0) {
            tabLayout.getTabAt(selectorPosition)!!.select()
        }
    }
}
