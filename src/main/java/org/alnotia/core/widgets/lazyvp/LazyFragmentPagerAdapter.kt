package org.alnotia.core.widgets.lazyvp

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

/**
 * Fragment pager adapter that keeps each page's fragment in [fm] (tagged by pager id and item id)
 * and adds a fragment marked [Laziable] only when its page becomes the current one, so pages
 * next to the visible one do not load before they are looked at.
 */
abstract class LazyFragmentPagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {

    /** Marks a fragment that is created but not added until its page is shown. */
    interface Laziable

    private var transaction: FragmentTransaction? = null
    private var primary: Fragment? = null
    private val pending = HashMap<Fragment, String>()

    /** The fragment of page [position]; [container] is the pager (null when asked outside it). */
    abstract fun getItem(container: ViewGroup?, position: Int): Fragment

    open fun getItemId(position: Int): Long = position.toLong()

    private fun tag(container: ViewGroup, position: Int) =
        "android:switcher:" + container.id + ":" + getItemId(position)

    private fun transaction(): FragmentTransaction =
        transaction ?: fragmentManager.beginTransaction().also { transaction = it }

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tag = tag(container, position)
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction().attach(fragment)
        } else {
            fragment = getItem(container, position)
            val current = (container as? androidx.viewpager.widget.ViewPager)?.currentItem ?: position
            if (fragment is Laziable && position != current) {
                pending[fragment] = tag
            } else {
                transaction().add(container.id, fragment, tag)
            }
        }
        if (fragment !== primary) {
            fragment.setMenuVisibility(false)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (pending.remove(fragment) == null) {
            transaction().detach(fragment)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        val tag = pending.remove(fragment)
        if (tag != null) {
            transaction().add(container.id, fragment, tag)
        }
        if (fragment !== primary) {
            primary?.setMenuVisibility(false)
            fragment.setMenuVisibility(true)
            primary = fragment
        }
        if (tag != null) finishUpdate(container)
    }

    override fun finishUpdate(container: ViewGroup) {
        transaction?.commitAllowingStateLoss()
        transaction = null
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as Fragment).view === view
}
