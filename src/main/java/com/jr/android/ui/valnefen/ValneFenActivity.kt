/*
 * Screen of an Android activity that shows daily yuanbao, gold, points and ad figures and lets the
 * user enter an amount to exchange, acting as the ExchangeView half of a view/presenter pair. The
 * presenter field is assigned only through setPresenter, so start() and the exchange callbacks
 * work only once that call has happened. Data arrives in requestDataSuc, which fills every figure
 * and keeps the DataBean in model. After a successful exchange, start() is called on the presenter
 * again to reload the figures. Clicks, scrolling, pull-to-refresh and text edits are each handed
 * to a listener object that receives this activity.
 */
package com.jr.android.ui.valnefen

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.valnefen.listeners.ValneFenHistoryDefaultClickListener
import app.valnefen.listeners.ValneFenHistoryOpenAltClickListener
import app.valnefen.listeners.ValneFenHistoryOpenClickListener
import app.valnefen.listeners.ValneFenHistoryTab1ClickListener
import app.valnefen.listeners.ValneFenHistoryTab2ClickListener
import app.valnefen.listeners.ValneFenHistoryTab3ClickListener
import app.valnefen.listeners.ValneFenPresenter
import app.valnefen.listeners.AdCountUpdater
import app.valnefen.listeners.AdZZZClickListener
import app.valnefen.listeners.AreaAgentClickListener
import app.valnefen.listeners.BackClickListener
import app.valnefen.listeners.ExchangeClickListener
import app.valnefen.listeners.ExchangePresenter
import app.valnefen.listeners.ExchangeTextWatcher
import app.valnefen.listeners.ExchangeView
import app.valnefen.listeners.GameClickListener
import app.valnefen.listeners.HistoryClickListener
import app.valnefen.listeners.RefreshListener
import app.valnefen.listeners.RulesLinkClickListener
import app.valnefen.listeners.RulesPageClickListener
import app.valnefen.listeners.ScrollColorListener
import app.valnefen.listeners.ToggleResultClickListener
import app.filter.DensityUtils
import app.filter.ScreenUtils

import com.jr.android.BaseActivity
import com.jr.android.model.ValneFenModel
import com.juzhe.www.R

import app.event.EventBus

import org.alnotia.core.widgets.CompatSwipeRefreshLayout

class ValneFenActivity : BaseActivity(), ExchangeView {

    /**
     * The setter is renamed on the JVM because the generated setPresenter(ExchangePresenter) would
     * clash with the setPresenter override from ExchangeView, which has the same signature.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: ExchangePresenter
    override fun onInit() {
        // Registers an AdCountUpdater under the event name "AddPriceHD", with this activity as the
        // owner of the registration.
        EventBus.addListener(
            this,AdCountUpdater(
                this
            ),"AddPriceHD")
        ValneFenPresenter(this, this)
    }

    override fun onInitLayout() {
        // backTv's top margin is replaced by the status bar height, while hintTv below keeps its
        // layout margin and gains the status bar height on top of it.
        val layoutParams = findViewById<TextView>(R.id.backTv).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(activity)
        val layoutParams2 = findViewById<TextView>(R.id.hintTv).layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.topMargin+=ScreenUtils.getStatusHeight(activity)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_ad_money
    }
    override fun start() {
        // Seeds the amount field with 1 and moves the cursor to the end, so a user typing more
        // digits appends them after the 1.
        findViewById<EditText>(R.id.dhValueEt).setText("1")
        findViewById<EditText>(R.id.dhValueEt).setSelection(findViewById<EditText>(R.id.dhValueEt).length())

        presenter.start()
    }

    /**
     * loading显示
     */
    override fun showDialog(content: String) {
        loadingDialog.show(
            content
        )
    }

    /**
     * loading关闭
     */
    override fun hideDialog() {
        loadingDialog.dismiss()
        // Also stops the pull-to-refresh spinner, so a refresh that ends through this callback
        // clears both indicators.
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).isRefreshing=false;
    }

    override fun setPresenter(presenter: ExchangePresenter) {
        this.presenter=presenter
    }

    override fun requestDataSuc(model: ValneFenModel.DataBean) {
        // Kept in the public model field so code holding the activity can read the last loaded
        // data; it stays null until the first successful load.
        this.model=model;
        findViewById<TextView>(R.id.amountTv).setText(model.today_yuanbao_number)
        findViewById<TextView>(R.id.ybTv1).setText(model.yesterday_yuanbao)
        findViewById<TextView>(R.id.ybTv2).setText(model.today_pre_yuanbao)
        findViewById<TextView>(R.id.ybTv3).setText(model.up_yuanbao)
        findViewById<TextView>(R.id.jbTotalValueTv).setText(model.gold_surplus)
        findViewById<TextView>(R.id.jbValueTv).setText(model.gold_price)

        findViewById<TextView>(R.id.todayJfValueTv).setText(model.today_integral_sum)
        findViewById<TextView>(R.id.todayJfValueTvY).setText(model.yesterday_integral)

        findViewById<TextView>(R.id.todayChangeValueTv).setText(model.now_gold_rate)
        findViewById<TextView>(R.id.todayChangeValueTvY).setText(model.yesterday_gold_rate)
        findViewById<TextView>(R.id.todayResultValueTv).setText(DensityUtils.numberSplit(model.today_integral_sum.toDouble()/10000 *model.now_gold_rate.toDouble()))
        findViewById<TextView>(R.id.todayResultValueTvY).setText(model.yesterday_gold)


        findViewById<TextView>(R.id.todayJfValueTvYY).setText(model.ad_today)
        findViewById<TextView>(R.id.todayChangeValueTvYY).setText(model.ad_yesterday)
        findViewById<TextView>(R.id.todayResultValueTvYY).setText(model.ad_month)



        findViewById<TextView>(R.id.toDayTbValueTv).setText(model.integral_self)
        findViewById<TextView>(R.id.toDayJdValueTv).setText(model.integral_share)
        findViewById<TextView>(R.id.toDayPddValueTv).setText(model.area_integral_today)
        // %d needs an integer value, e.g. 3 yields "今日已赚3次"; a non-integer argument makes
        // String.format throw.
        findViewById<TextView>(R.id.adCountTv).text = String.format("今日已赚%d次",model.ad_hudong_times)

    }

    override fun requestDHSuc() {
        toast("兑换成功")
        // Re-runs the presenter's start() so the figures shown reflect the balances after the
        // exchange.
        presenter.start()
    }

    override fun requestDHSJSuc() {
        toast("兑换成功")
        presenter.start()
    }
    var model: ValneFenModel.DataBean? = null

    /**
     * Parses the amount field as an Int; empty text, non-digits or a value above Int.MAX_VALUE
     * throw inside toInt and yield 0, e.g. "" → 0, "abc" → 0, "12" → 12.
     */
    override fun getAmountCount(): Int {
        return try{
            val value=findViewById<EditText>(R.id.dhValueEt).text.toString()
            value.toInt();

        }catch (ex:Exception){
            ex.printStackTrace()
            0;
        }


    }
    override fun onBindListener() {
        findViewById<LinearLayout>(R.id.qdContainer).setOnClickListener(AreaAgentClickListener(this));
        findViewById<LinearLayout>(R.id.todayJfContainer).setOnClickListener(ToggleResultClickListener(this));
        findViewById<ImageView>(R.id.sjZhuanPanIv).setOnClickListener(AdZZZClickListener(this));
        findViewById<ImageView>(R.id.hdAdIv).setOnClickListener(GameClickListener(this));
        findViewById<TextView>(R.id.ruleTv).setOnClickListener(RulesLinkClickListener(this));
        // Pulling down hands control to RefreshListener; hideDialog is the place in this activity
        // that stops the spinner.
        findViewById<CompatSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(RefreshListener(this))
        findViewById<TextView>(R.id.backTv).setOnClickListener(BackClickListener(this))
        findViewById<ImageView>(R.id.historyTv).setOnClickListener(ValneFenHistoryDefaultClickListener(this))
        // The watcher sees every edit of the amount field, including the default 1 written in
        // start().
        findViewById<EditText>(R.id.dhValueEt).addTextChangedListener(ExchangeTextWatcher(this))
        findViewById<TextView>(R.id.dhTv).setOnClickListener(ExchangeClickListener(this))
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(ScrollColorListener(this))
        findViewById<ConstraintLayout>(R.id.ybContainer).setOnClickListener(ValneFenHistoryTab2ClickListener(this))
        findViewById<CardView>(R.id.card1).setOnClickListener(ValneFenHistoryOpenClickListener(this))
        findViewById<LinearLayout>(R.id.todayJfResultContainer).setOnClickListener(ValneFenHistoryOpenAltClickListener(this))
        findViewById<CardView>(R.id.card2).setOnClickListener(HistoryClickListener(this))
        findViewById<CardView>(R.id.card0).setOnClickListener(ValneFenHistoryTab1ClickListener(this))
        findViewById<CardView>(R.id.card3).setOnClickListener(ValneFenHistoryTab3ClickListener(this))
        findViewById<ImageView>(R.id.questionIv).setOnClickListener(RulesPageClickListener(this))


    }

    override val isUsingBaseLayout = false

}
