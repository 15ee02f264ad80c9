/*
 * Shows a user's orders as two swipeable pages, each an OrderMainFragment given type "1" or "2",
 * under a pair of header tabs that switch pages and a filter popup. Callers open it through start,
 * which passes site and dateKey as router params. onInit reads those params back, and onInitLayout
 * builds the popup and the pager. Header clicks, the back arrow and the filter icon go to handler
 * objects that receive this activity. Page swipes go to highlightTab, so the header always marks
 * the visible page.
 */
package com.jr.android.ui.order

import android.content.Context
import android.graphics.Color

import androidx.viewpager.widget.ViewPager

import com.jr.android.BaseActivity
import com.jr.android.newModel.OrderFilterModel
import app.home.widgets.OrderFilterPopWindow
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_order_main.*

import app.event.EventBus
import app.router.ActivityRouter
import app.filter.ToolbarHelper
import app.util.StatusBarUtils
import app.order.callbacks.FilterPopupClickListener
import app.order.callbacks.OrderFilterChangeHandler
import app.order.callbacks.OrderMainBackListener
import app.order.callbacks.TabFirstClickListener
import app.order.callbacks.TabSecondClickListener

class OrderMainActivity : BaseActivity() {
    /**
     * Filled in onInit from the "site" param, and left as "" when the param is missing.
     */
    var site = ""
    var attr = ""
    /**
     * Filled in onInit from the "dateKey" param, and left as "" when the param is missing.
     */
    var dateKey = ""

    companion object {
        /**
         * The extra keys must match the ones onInit reads. attr is always sent empty.
         */
        fun start(context: Context, site: String, dateKey: String) {
            ActivityRouter.Builder(context, OrderMainActivity::class.java)
                    .addParams("site", site)
                    .addParams("attr", "")
                    .addParams("dateKey", dateKey)
                    .navigation()
        }
    }

    override val isShowTitle = false

    override fun onBindListener() {
        backIv.setOnClickListener(OrderMainBackListener(this))
        orderFilterIv.setOnClickListener(FilterPopupClickListener(this))
        ownTv.setOnClickListener(TabFirstClickListener(this))
        otherTv.setOnClickListener(TabSecondClickListener(this))
        // Swipes change the page without a tab click, so the highlight is updated here as well.
        tabFvp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 maps to true and any other page to false. For example, swiping to page 1
                // highlights otherTv.
                highlightTab(
                        when (position) {
                            0 -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                )
            }
        })
    }

    public override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        //头部设置适应手机屏幕
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbarTitle)
        site = getParams("site", "")
        dateKey = getParams("dateKey", "")
    }

    /**
     * The current filter choices; null means nothing is chosen. onInitLayout passes them to the
     * popup.
     */
    var goodsSelect: OrderFilterModel? = null

    var dateSelect: OrderFilterModel? = null

    lateinit var orderFilterPopWindow: OrderFilterPopWindow

    override fun onInitLayout() {
        // The popup gets whatever selections are held when the layout is set up, plus a change
        // handler bound to this activity.
        orderFilterPopWindow = OrderFilterPopWindow(this, goodsSelect, dateSelect, OrderFilterChangeHandler(this))
        // Page 0 shows type "1" and page 1 shows type "2", which matches the order highlightTab
        // assumes.
        tabFvp.setupData(supportFragmentManager, arrayOf(OrderMainFragment("1"), OrderMainFragment("2")))
    }

    fun refresh() {
        // Sends a plain string event, so listeners must subscribe with exactly "refreshOrder".
        EventBus.send("refreshOrder")
    }

    public override fun start() {
    }


    override fun onResultLayoutResId(): Int {
        return R.layout.activity_order_main
    }


    /**
     * Exactly one tab ends up with the rounded background and white text. The other has its
     * background cleared and black text.
     */
    private fun highlightTab(isOwn: Boolean) {
        if (isOwn) {
            ownTv.setBackgroundResource(R.drawable.shape_own_head_order)
            ownTv.setTextColor(Color.WHITE)
            otherTv.setBackground(null)
            otherTv.setTextColor(Color.BLACK)
        } else {
            ownTv.setBackground(null)
            ownTv.setTextColor(Color.BLACK)
            otherTv.setBackgroundResource(R.drawable.shape_own_head_order)
            otherTv.setTextColor(Color.WHITE)
        }
    }


}
