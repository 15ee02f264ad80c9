/*
 * Fills a container with one view per entry of the list requested from /college/list, and also
 * asks for a banner ad for the same page. start clears the container and then sends both requests.
 * Each network callback and the pull-to-refresh listener is built around this fragment.
 * requestDataSuc only appends views, so the clearing in start is what keeps rows from repeating.
 */
package com.jr.android.ui.circle.item3

import app.circle.item.BannerAdAdder
import app.circle.item.DataCallback
import app.circle.item.RefreshListener
import app.circle.item.VoiceItemView
import app.net.HttpClientHolder

import com.jr.android.model.CirItemModel3
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_cir_item3.*

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class CircleItemFragment3 : BaseFragment(), LazyFragmentPagerAdapter.Laziable
{
    override fun onInit()
    {

    }

    override fun onInitLayout()
    {

    }

    override fun onBindListener()
    {
        refresh.setOnRefreshListener(RefreshListener(this))
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_cir_item3

    override fun start()
    {
        // Without this, a second start would append every item again below the first set.
        contentContainer.removeAllViews()
        requestData()
        HttpRequestUtils.requestBannerAd("college", BannerAdAdder(this))
    }

    fun requestData()
    {
        HttpClientHolder.RequestBuilder("/college/list")
            .enqueue(DataCallback(this))
    }

    fun requestDataSuc(model: ArrayList<CirItemModel3.DataBean>)
    {
        // When the fragment has no context, the whole list is dropped and nothing is added.
        context?.let { context ->
            for (item in model)
            {
                // Only type 0 gets an IVMainViewGroup; type 3, and any other type such as 1 or 7,
                // gets a VoiceItemView.
                val view = when (item.type)
                {
                    0 ->
                    {
                        IVMainViewGroup(context).apply {
                            setupData(item)
                        }
                    }
                    3 ->
                    {
                        VoiceItemView(context).apply {
                            setupData(item)
                        }
                    }
                    else ->
                    {
                        VoiceItemView(context).apply {
                            setupData(item)
                        }
                    }
                }
                contentContainer.addView(view)
            }
        }
    }


}
