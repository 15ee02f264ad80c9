/*
 * Shows an earnings summary screen: it loads EarningData from the "order/order_extends" request
 * and writes the totals and the today and yesterday breakdowns into the layout. Loading starts in
 * start(), and runs again on pull-to-refresh and whenever an EventBus event keyed by this class's
 * simple name arrives. Every request ends in requestDataSuc, which first stops the refresh spinner
 * and then fills the views only when the data is non-null. On a null result the views and model
 * keep whatever the previous successful load left.
 */
package com.jr.android.ui.shouYi

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.jr.android.BaseActivity
import com.jr.android.newModel.EarningData
import com.juzhe.www.R
import app.event.EventBus
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.filter.ToolbarHelper
import org.alnotia.core.widgets.CompatSwipeRefreshLayout

class ShouYiActivity:BaseActivity() {

    companion object{
        /**
         * Opens this screen through ActivityRouter without passing any extras, so all content
         * comes from the network request.
         */
        fun start(context: Context){
            ActivityRouter.ActivityNavigator(context,ShouYiActivity::class.java).navigation()
        }
    }

    override val isUsingBaseLayout: Boolean = false

    /**
     * Holds the last non-null response. It stays null until the first successful load and is never
     * reset on a null result.
     */
    var model:EarningData? = null

    fun requestDataSuc(data:EarningData?){
        // The spinner is cleared before the null check, so a failed or empty response still ends
        // the pull-to-refresh gesture.
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        if (data!=null){
            model = data
            findViewById<TextView>(R.id.amountTv).text = data.settlement_all.toString()
            findViewById<TextView>(R.id.currentMonthTv).text = data.this_month.toString()
            findViewById<TextView>(R.id.previousMonthTv).text = data.up_month.toString()
            findViewById<TextView>(R.id.waitTv).text = data.all_month.toString()

            // The day cards are made visible only here, so they show only after the first non-null
            // response.
            findViewById<CardView>(R.id.todayContainer).visibility = View.VISIBLE
            // Count and amount fields are joined to fixed labels through string concatenation,
            // which converts each value with its own toString.
            findViewById<TextView>(R.id.todayValidTv).text = "预估有效订单：" + data.today.order_count + "单"
            findViewById<TextView>(R.id.todaySettleTv).text = data.today.settlement_money.toString()
            findViewById<TextView>(R.id.todayOrderTv).text = "订单结算：" + data.today.settlement_order_money
            findViewById<TextView>(R.id.todayTeamTv).text = "团队结算：" + data.today.settlement_team_money
            findViewById<TextView>(R.id.todayEstimateTv).text = data.today.estimate_money.toString()
            findViewById<TextView>(R.id.todayEstimateOrderTv).text = "订单结算：" + data.today.estimate_order_money
            findViewById<TextView>(R.id.todayEstimateTeamTv).text = "团队结算：" + data.today.estimate_team_money

            findViewById<CardView>(R.id.yesterdayContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.yesterdayValidTv).text = "预估有效订单：" + data.yestoday.order_count + "单"
            findViewById<TextView>(R.id.yesterdaySettleTv).text = data.yestoday.settlement_money.toString()
            findViewById<TextView>(R.id.yesterdayOrderTv).text = "订单结算：" + data.yestoday.settlement_order_money
            findViewById<TextView>(R.id.yesterdayTeamTv).text = "团队结算：" + data.yestoday.settlement_team_money
            findViewById<TextView>(R.id.yesterdayEstimateTv).text = data.yestoday.estimate_money.toString()
            findViewById<TextView>(R.id.yesterdayEstimateOrderTv).text = "订单结算：" + data.yestoday.estimate_order_money
            findViewById<TextView>(R.id.yesterdayEstimateTeamTv).text = "团队结算：" + data.yestoday.estimate_team_money
        }
    }

    /**
     * Keeps all but the last two characters and appends "01". For example, a 10-character input
     * keeps its first 8 characters. An input shorter than 2 characters throws
     * StringIndexOutOfBoundsException.
     */
    fun getMonthFirstTime(date:String):String{
        return date.substring(0, date.length-2) + "01"
    }

    override fun onBindListener() {
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
        findViewById<ImageView>(R.id.backIv).setOnClickListener { finish() }
        // A pull triggers a new request, and requestDataSuc later turns the spinner off.
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { requestData() }
    }

    override fun onInit() {
        // The event arguments are ignored. Any event posted under this key simply reloads the
        // data.
        EventBus.addListener(this, { _, _ -> requestData() }, ShouYiActivity::class.java.simpleName)
    }

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, findViewById<Toolbar>(R.id.toolbarX))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_shouyi
    }


    /**
     * Each call sends a new request. Results arrive through the enqueue callback as EarningData?
     * and go straight to requestDataSuc.
     */
    fun requestData(){
        HttpClientHolder.RequestBuilder("order/order_extends")
                .binder(this)
                .enqueue { data: EarningData? -> requestDataSuc(data) }
    }

    override fun start() {
        requestData()
    }
}
