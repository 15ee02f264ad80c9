package org.alnotia.core.widgets.lazyvp

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for a [LazyFragmentPagerAdapter]: pages whose fragment is
 * [LazyFragmentPagerAdapter.Laziable] are only added once they become the current page.
 */
open class LazyViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
