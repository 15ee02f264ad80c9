/*
 * Shows one product's detail screen from a query passed as JSON in the "data" extra, which the
 * companion's action builds and onInit parses back. start asks the presenter for the detail and,
 * for one site value, a "you like" list. The presenter answers through the GoodsDetailView
 * callbacks, and getDetailSuc fills the banner or video, the prices, the coupon countdown, the
 * shop block and the tabs. The tabs and the NestedScrollView stay in step through tagFlag,
 * lastTagIndex and a private lock. Link and word requests go to the network with callback objects
 * that hold this activity.
 */
package com.jr.android.ui.goods

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.Group
import androidx.core.text.buildSpannedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.player.VideoPlayer as PlayerService
import com.lifecycle.cleanup.clear
import org.alnotia.async.ActionExecutor
import app.image.request.ImageLoader2
import app.data.model.GoodsQuery as GoodsDetailsIntent
import app.util.setLightStatusBar
import app.event.EventBus
import app.net.HttpClientHolder
import app.net.JsonUtils
import app.router.ActivityRouter
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.quavavo.util.StringUtils

import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsDetail
import com.jr.android.newModel.GoodsDetailModel
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.adapter.GoodsHorizontalPlusAdapter
import com.jr.android.ui.adapter.RecommendGoodsAdapter
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import com.youth.banner.Banner
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout

import java.io.File
import java.util.concurrent.Future

import org.alnotia.core.base.BaseAdapter
import app.goods.callbacks.GoodsDetailView
import app.goods.callbacks.GoodsDetailPresenter
import app.goods.callbacks.GoodsDetailPresenterImpl
import app.goods.callbacks.CopyLinkCallback
import app.goods.callbacks.TaoWordsCallback
import app.goods.callbacks.ConvertLinkCallback
import app.goods.callbacks.PlayerEventListener
import app.goods.callbacks.CouponCountdownSubscriber
import app.goods.callbacks.GoodsTitleCopyListener
import app.goods.callbacks.TabSelectListener
import app.goods.callbacks.GoodsScrollListener
import app.goods.callbacks.GoodsItemClickAction
import app.goods.callbacks.GoodsViewClickListener
import app.goods.callbacks.ShareFinishHandler
import app.goods.callbacks.GoodsImageLoader
import app.util.AppUtils as Utils

/**
 * Hosts the detail screen and acts as the presenter's view. Its state is filled in order: onInit
 * sets goodsDetailsIntent and playService, start sends the requests, and getDetailSuc sets
 * goodsDetail and task.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class GoodsDetailsActivity : BaseActivity(), GoodsDetailView {

    /**
     * The setter is given another JVM name because the property's default setter,
     * setPresenter(GoodsDetailPresenter), would clash with the overridden setPresenter method
     * below. Both write the same field.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: GoodsDetailPresenter

    /**
     * Stays null when the "data" extra is missing or fails to parse, in which case onInit finishes
     * the activity. start dereferences it with !!, so it assumes onInit got past that check.
     */
    internal var goodsDetailsIntent: GoodsDetailsIntent? = null

    /**
     * Null until getDetailSuc runs. The banner's page listener reads smallImages from it, so page
     * counts update only once the detail has arrived.
     */
    var goodsDetail: GoodsDetail? = null

    /**
     * 是否收藏
     */
    var isCollect = false

    /**
     * 视频播放
     */
    var playService: PlayerService? = null
    /**
     * ACTIVITY是否停止
     */
    internal var isStop = false

    /**
     * tab监听器 标志
     */
    @JvmField internal var tagFlag = false

    /**
     * Last tab index passed to refreshContent2NavigationFlag. A new value reopens the lock so the
     * tab bar gets updated once.
     */
    internal var lastTagIndex: Int = 0


    /**
     * Updates the tab bar at most once per change of index. Trace: calls with 2, 2, 2 first reset
     * the lock because 0 != 2, apply index 2 and close the lock, and the next two calls do
     * nothing. If tagFlag is false on that first call the lock still closes, so nothing updates
     * until the index changes. Index 3 hides the TabLayout; any other index shows it and moves its
     * indicator to that index.
     */
    fun refreshContent2NavigationFlag(currentTagIndex: Int) {
        if (lastTagIndex != currentTagIndex) {
            content2NavigateFlagInnerLock = false
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true

            if (tagFlag) {
                when (currentTagIndex) {
                    3 -> {
                        findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
                        getActivity().setLightStatusBar(false)

                    }
                    else -> {
                        getActivity().setLightStatusBar(true)
                        findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
                        findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(currentTagIndex, 0f, true)
                    }
                }
            }
        }
        lastTagIndex = currentTagIndex
    }

    /**
     * Closed after each applied update and reopened only when the index changes.
     */
    private var content2NavigateFlagInnerLock = false

    /**
     * HTML for the picture detail. It is set only through requestGoodsPicSuc, either from the
     * local picList or from the presenter's request.
     */
    internal var detailHtml: String = ""

    /**
     * The running coupon countdown. It is cancelled before a new one starts and again in
     * onDestroy.
     */
    var task: Future<*>? = null

    /**
     * Sends goods_id, site and couponurl to turn/goods_turn, with CopyLinkCallback handling the
     * reply. A null detail sends nothing. copyUrl sends the same request but hands the reply to
     * ConvertLinkCallback.
     */
    fun requestChangeLink(detail: GoodsDetail?) {
        if (detail != null) {
            HttpClientHolder.RequestBuilder("turn/goods_turn")
                    .binder(getActivity())
                    .addParams("goods_id", detail.goodsId)
                    .addParams("site", detail.site)
                    .addParams("couponurl", detail.couponurl)
                    .enqueue(CopyLinkCallback(this))
        }
    }

    /**
     * 淘口令
     */
    fun requestTaoWords(detail: GoodsDetail?, changeUrl: String) {
        // The image parameter is the first small image, or an empty string when the list is empty.
        // The converted URL is passed to both the request and TaoWordsCallback.
        if (detail != null) {
            HttpClientHolder.RequestBuilder("turn/taoword")
                    .binder(getActivity())
                    .addParams("goods_id", detail.goodsId)
                    .addParams("url", changeUrl)
                    .addParams("title", detail.title)
                    .addParams("image", if (detail.smallImages.isNotEmpty()) detail.smallImages[0] else "")
                    .enqueue(TaoWordsCallback(this, changeUrl))
        }
    }

    /**
     * 切换tab
     *
     * @param item
     */
    fun tabLayoutSelection(item: Int) {
        // Clearing tagFlag makes refreshContent2NavigationFlag skip tab updates while this smooth
        // scroll runs. Nothing here sets it back to true.
        tagFlag = false
        when (item) {
            1 -> {
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
                getActivity().setLightStatusBar(false)
            }

            2 -> {
                // Scrolls so the details block starts right under the title frame. With
                // goodsInfoLay 1200 px tall and layTitleFrame 150 px, the target is 1200 - 150 =
                // 1050.
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, findViewById<LinearLayout>(R.id.goodsInfoLay).height - findViewById<FrameLayout>(R.id.layTitleFrame).height)
                getActivity().setLightStatusBar(true)
            }

            3 -> {
                // Skips both the info and details blocks. With heights 1200 and 2000 and a 150 px
                // title frame, the target is 1200 + 2000 - 150 = 3050.
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, (findViewById<LinearLayout>(R.id.goodsInfoLay).height + findViewById<LinearLayout>(R.id.goodsDetailsLay).height - findViewById<FrameLayout>(R.id.layTitleFrame).height))
                getActivity().setLightStatusBar(true)
            }
        }
    }

    fun copyUrl(detail: GoodsDetail?) {
        if (detail != null) {
            HttpClientHolder.RequestBuilder("turn/goods_turn")
                    .binder(getActivity())
                    .addParams("goods_id", detail.goodsId)
                    .addParams("site", detail.site)
                    .addParams("couponurl", detail.couponurl)
                    .enqueue(ConvertLinkCallback(detail, this))
        }
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Changes the icon and the flag only on a true result. On false the previous state stays as it
     * was.
     */
    override fun getCollectSuc(result: Boolean) {
        if (result) {
            isCollect = true
            findViewById<TextView>(R.id.collection).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_collect_focus, 0, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getDetailSuc(goodsDataModel: GoodsDetailModel) {
        // A missing payload shows a toast and leaves every view untouched.
        if (goodsDataModel.data == null) {
            toast("暂无数据")
            return
        }
        goodsDetail = goodsDataModel.data


        val response = goodsDataModel.data
        findViewById<TextView>(R.id.resultMoneyTv1).text = "佣金￥${DensityUtils.numberSplit(goodsDataModel.data.detailCommissionLessPlus)}"
        findViewById<TextView>(R.id.resultMoneyTv2).text = "平台补贴￥${goodsDataModel.data.commissionPlus}"
        // Prefers the server's video URL and falls back to the one from the launch query, then to
        // an empty string. An empty result shows the image banner instead of the player.
        val videoUrl = if (TextUtils.isEmpty(response.videoUrl)) {
            goodsDetailsIntent?.videoUrl ?: ""
        } else response.videoUrl
        //如果没有视频地址
        if (TextUtils.isEmpty(videoUrl)) {
            //视频和播放暂停按钮隐藏
            findViewById<Group>(R.id.goodsVideoLay).visibility = View.GONE
            findViewById<ImageView>(R.id.exoPlay).visibility = View.GONE
            //轮播图显示
            findViewById<Group>(R.id.goodsPicLay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.lookVideo).visibility = View.GONE
        } else {
            findViewById<Group>(R.id.goodsVideoLay).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.exoPlay).visibility = View.VISIBLE
            findViewById<Group>(R.id.goodsPicLay).visibility = View.GONE
            // playService is created in onInit and set to null only by release. The player is
            // prepared with playWhenReady false, so the video does not start on its own here.
            playService?.init(findViewById<PlayerView>(R.id.playerView))
            playService?.prepare(playService!!.buildMediaSource(Uri.parse(videoUrl)), true, false)
            playService?.player?.playWhenReady = false
            playService?.player?.addListener(PlayerEventListener(this, goodsDataModel))
        }

        try {
            // Adds picLogo when there are no small images, so the banner always gets at least one
            // image. This changes the model's list, which is the same object stored in
            // goodsDetail, so the page counter uses the new size.
            if (goodsDataModel.data.smallImages.isEmpty()) {
                goodsDataModel.data.smallImages.add(goodsDataModel.data.picLogo)
            }

            findViewById<Banner>(R.id.goodsBanner).setImages(goodsDataModel.data.smallImages).start()


            findViewById<TextView>(R.id.picNum).text = "1/${goodsDataModel.data.smallImages.size}"

        } catch (err: Throwable) {
            // A failure in the banner setup is printed, and the rest of the screen is still
            // filled.
            err.printStackTrace()
        }


        /*普通信息相关start*/
        /*商品价格*/
        findViewById<TextView>(R.id.goodsEndPrice).text = DensityUtils.numberSplit(response.endPrice.toDouble())
        findViewById<TextView>(R.id.rmb).text = "￥"
        findViewById<TextView>(R.id.goodsPrice).text = "天猫价" + " ¥" + DensityUtils.numberSplit(response.price.toDouble())
        findViewById<TextView>(R.id.goodsPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        findViewById<TextView>(R.id.goodsSaleVolume).text = response.monthSale + "人领券"
        findViewById<TextView>(R.id.backMoneyTv).text = "再返" + response.detailCommissionLessPlus + "元"

        // The gray spans cover the text just appended. "返利翻倍 " is 5 characters and "额外返现" is 4, so
        // the first span is 5..9. The second span covers the last 2 characters, "可获".
        findViewById<TextView>(R.id.grade).text = buildSpannedString {
            append("返利翻倍 ")
            append("额外返现")
            setSpan(ForegroundColorSpan(Color.parseColor("#9898B6")), this.length - 4, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("${DensityUtils.numberSplit(response.commissionPlus)}元 ")
            append("可获")
            setSpan(ForegroundColorSpan(Color.parseColor("#9898B6")), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("${response.gold}金币")
        }

        //优惠券过期倒计时
        task?.cancel(true)
        // Cancels any earlier countdown first, so only one timer ticks per screen. The delay is
        // couponEndTime scaled by AppUtils.getTimestampLength and then minus the current epoch
        // milliseconds, so it is the time left until the coupon ends; the timer ticks every 1000
        // ms.
        task = ActionExecutor.time(CouponCountdownSubscriber(this, goodsDataModel), 1000, response.couponEndTime * AppUtils.getTimestampLength(response.couponEndTime) - System.currentTimeMillis(), true)

        //商品描述
        findViewById<TextView>(R.id.goodsTitle).text = AppUtils.setupLogoToTextView(getActivity(), response.shopType, response.title)//商城logo


        /*优惠券信息*/
        if (response.couponMoney == "0") {
            findViewById<Group>(R.id.couponGroup).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.couponTv).text = "${response.couponMoney}元优惠券"
            findViewById<TextView>(R.id.couponTimeRangeTv).text = "使用时间：${Utils.getDateTimeFromMillisecond(response.couponStartTime * 1000, "yyyy-MM-dd")}-${Utils.getDateTimeFromMillisecond(response.couponEndTime * 1000, "yyyy-MM-dd")}"
            findViewById<Group>(R.id.couponGroup).visibility = View.VISIBLE
        }
        /*优惠券信息*/


        /*自购赚 邀请赚*/
        findViewById<TextView>(R.id.shareMoney).text = buildSpannedString {
            append("¥")
            append(DensityUtils.numberSplit(response.shareGet))
            // Only the number is enlarged 1.5 times, not the "¥". If numberSplit returns "12.50",
            // the span covers 1..6.
            setSpan(RelativeSizeSpan(1.5f), this.length - DensityUtils.numberSplit(response.shareGet).length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<TextView>(R.id.buyMoney).text = buildSpannedString {
            append("¥")
            // The buy amount is selfGet plus the coupon value parsed as a Double. For example, 3.2
            // + 10 gives 13.2.
            append(DensityUtils.numberSplit(response.selfGet + response.couponMoney.toDouble()))
            setSpan(RelativeSizeSpan(1.5f), this.length - DensityUtils.numberSplit(response.selfGet + response.couponMoney.toDouble()).length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        /*收藏*/
        isCollect = response.isCollect == true
        findViewById<TextView>(R.id.collection).setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (isCollect) R.drawable.ic_collect_focus else R.drawable.ic_collect_normal, 0, 0)


        // A non-empty picList is turned locally into one centered paragraph with one img tag per
        // URL. Otherwise the presenter fetches the pictures, and the result arrives through
        // requestGoodsPicSuc.
        if (!response.picList.isNullOrEmpty()) {
            val html = StringBuffer()

            html.append("<p style=\"text-align:center;\">")
            for (picUrl in response.picList) {
                html.append("<img src=\"$picUrl\" align=\"absmiddle\">")
            }
            html.append("</p>")
            requestGoodsPicSuc(html.toString())
        } else {
            presenter.requestGoodsPic(response.goodsId)
        }


        if (response.site == "haodanku") {
            // This site value gets three tabs tagged 1 to 3 plus the shop block; every other site
            // gets only the first two tabs. Tabs are added each time this method runs.
            findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText("商品").setTag(1))
            findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText("详情").setTag(2))
            findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText("推荐").setTag(3))

            findViewById<TextView>(R.id.shopName).text = response.shopName
            findViewById<ImageView>(R.id.shopImg).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.enterShop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layShop).visibility = View.VISIBLE
            ImageLoader2.loadImage(getActivity(), response.shopIcon, findViewById<ImageView>(R.id.shopImg))
            // Shows the first three characters of descTxt in dark gray and " 高" in red. "宝贝描述 " is
            // 5 characters, so the spans are 5..8 and 8..10. The two rows below follow the same
            // pattern.
            findViewById<TextView>(R.id.descTv).text = buildSpannedString {
                append("宝贝描述 ")
                append(response.descTxt.substring(0, 3))
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), this.length - response.descTxt.substring(0, 3).length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" 高")
                setSpan(ForegroundColorSpan(Color.parseColor("#F50E34")), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            findViewById<TextView>(R.id.serviceTv).text = buildSpannedString {
                append("卖家服务 ")
                append(response.servTxt.substring(0, 3))
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), this.length - response.servTxt.substring(0, 3).length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" 高")
                setSpan(ForegroundColorSpan(Color.parseColor("#F50E34")), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            findViewById<TextView>(R.id.logisticsTv).text = buildSpannedString {
                append("物流服务 ")
                append(response.avgTxt.substring(0, 3))
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), this.length - response.avgTxt.substring(0, 3).length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" 高")
                setSpan(ForegroundColorSpan(Color.parseColor("#F50E34")), this.length - 2, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } else {
            findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText("商品").setTag(1))
            findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText("详情").setTag(2))
        }
    }

    override fun getRecommendSuc(response: GoodsModel) {

    }

    override fun getUnCollectSuc(result: Boolean) {
        if (result) {
            isCollect = false
            findViewById<TextView>(R.id.collection).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_collect_normal, 0, 0)
        }
    }

    override fun getYoulikeSuc(response: GoodsModel) {
        // Adds the list to the bottom adapter only when data is non-null.
        response.data?.let { goodsAdapter.addData(it) }
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override val isShowTitle: Boolean
        get() = false

    override val isUsingBaseLayout: Boolean
        get() = false

    @SuppressLint("SetTextI18n")
    override fun onBindListener() {
        // The three listeners below are objects that hold this activity. Scroll and tab events
        // reach refreshContent2NavigationFlag and tabLayoutSelection through them.
        findViewById<TextView>(R.id.goodsTitle).setOnLongClickListener(GoodsTitleCopyListener(this))

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(TabSelectListener(this))
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(GoodsScrollListener(this))

        findViewById<Banner>(R.id.goodsBanner).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                goodsDetail?.let {
                    // position counts from 0, so the first page shows "1/N".
                    findViewById<TextView>(R.id.picNum).text = "${position + 1}/${it.smallImages.size}"
                }
            }
        })

        goodsAdapter.onItemClick(GoodsItemClickAction(this))
        // Every listed view id shares one GoodsViewClickListener.
        onClick(GoodsViewClickListener(this), R.id.back, R.id.enterShop, R.id.shareMoneyLay, R.id.buyMoneyLay, R.id.takeCoupon,
                R.id.lookVideo, R.id.lookPic, R.id.wordTv, R.id.collection, R.id.exoPlay, R.id.videoStop, R.id.volume, R.id.downLoad, R.id.grade,
                R.id.showDetailTv, R.id.shareIv, R.id.actionIv)


    }


    /**
     * The adapter is attached to bottomRv in onInitLayout, and getYoulikeSuc appends to it.
     */
    var goodsAdapter = GoodsHorizontalPlusAdapter()

    lateinit var recommendGoodsAdapter: RecommendGoodsAdapter


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown and releasing the player here stops both from running past the
        // activity.
        task?.cancel(true)
        getActivity().clear()
        release()
    }

    override fun onInit() {
        // Listens for the event keyed by the companion's finish constant.
        EventBus.addListener(this, ShareFinishHandler(this), finish)
        // the presenter registers itself through setPresenter
        GoodsDetailPresenterImpl(this, this)
        getActivity().setLightStatusBar(false)
        // The title bar's top margin is set to the status bar height, so it sits below the status
        // bar.
        val params = findViewById<RelativeLayout>(R.id.layTitle).layoutParams as FrameLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(getActivity())
        findViewById<RelativeLayout>(R.id.layTitle).layoutParams = params

        val data = getParams("data", "")
        if (data.isNotEmpty()) {
            // A parse error is logged with the raw JSON and turns into null, which leads to the
            // toast and finish below.
            goodsDetailsIntent = try {
                JsonUtils.moshi.adapter(GoodsDetailsIntent::class.java).fromJson(data)
            } catch (e: Exception) {
                Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + GoodsDetailsIntent::class.java.simpleName + " \nerror json :" + data)
                e.printStackTrace()
                null
            }
        }
        if (goodsDetailsIntent == null) {
            toast("返回数据格式错误")
            finish()
        }


        playService = PlayerService(this)
    }

    /**
     * 初始化布局
     */
    override fun onInitLayout() {
        // Sets the banner's image loader, style and indicator, and gives bottomRv its adapter, a
        // 10 dp spacing decoration and a vertical list layout.
        findViewById<Banner>(R.id.goodsBanner).setImageLoader(GoodsImageLoader(this))
        findViewById<Banner>(R.id.goodsBanner).setBannerStyle(0)
        findViewById<Banner>(R.id.goodsBanner).setIndicatorGravity(6)
        findViewById<RecyclerView>(R.id.bottomRv).adapter = goodsAdapter
        findViewById<RecyclerView>(R.id.bottomRv).addItemDecoration(SpaceItemDecoration(
                DensityUtils.dip2px(this, 10F).toInt(),
                0))
        findViewById<RecyclerView>(R.id.bottomRv).layoutManager = LinearLayoutManager(this)
    }

    override fun onPause() {
        super.onPause()
        // With isStop cleared here and set in onStop, only a pause without a stop lets onResume
        // restart the video. Trace: onPause and then onResume starts the player, while onPause,
        // onStop and then onResume leave it paused.
        isStop = false
        playService?.pause()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_goods_details
    }

    override fun onResume() {
        super.onResume()
        if (!isStop) {
            playService?.start()
        }

    }

    override fun onStop() {
        super.onStop()
        // Pauses the player; it is kept until onDestroy so the video can play again on return.
        playService?.pause()
        isStop = true
    }

    /**
     * Pauses and releases the player, then drops it. Later playService?. calls do nothing.
     */
    internal fun release() {
        playService?.pause()
        playService?.release()
        playService = null
    }

    override fun requestDownloadVideoSuc(file: File) {
        isOkDialog().setContent("视频已保存到：${file.absolutePath}").setBtnRight("我知道了").show()
    }

    override fun requestGoodsPicSuc(result: String) {
        detailHtml = result
    }

    override fun setPresenter(presenter: GoodsDetailPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(title: String) {
        loadingDialog.show(title)
    }

    override fun start() {
        // Returns early when the activity is no longer running. Otherwise the site decides whether
        // the "you like" block is shown and requested, and the detail is requested in both cases.
        if (!StringUtils.checkActivityIsRunning(getActivity())) return
        when (goodsDetailsIntent!!.site) {
            "haodanku" -> {
                findViewById<LinearLayout>(R.id.youLikeLay).visibility = View.VISIBLE
                presenter.requestYoulike()
            }
            else -> {
                findViewById<LinearLayout>(R.id.youLikeLay).visibility = View.GONE

            }
        }
        presenter.requestDetail(goodsDetailsIntent!!.goodsId, goodsDetailsIntent!!.site)
    }

    /**
     * Binds a GoodsModel.DataBean into item_goods_horizontal. Title must be non-null because of
     * the !!. The commission view is shown only when its parsed value is above 0, and the coupon
     * container only when the coupon value is.
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, itemViewType: Int) {

            holder.setImgUrl(R.id.goodsImage, itemData.PicLogo)
                    .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                    .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                    .setText(R.id.goodsSale, "月销" + AppUtils.formatSale(itemData.MonthSale))
                    .setText(R.id.couponTv, itemData.CouponMoney)
                    .setText(R.id.resultMoneyTv, itemData.Commission)
            holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0)
            holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
        }

        /**
         * Pads every item by 10 dp whatever its position.
         */
        override fun onResultPadding(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }
    }
    companion object {

        /**
         * Event key that onInit registers with EventBus together with ShareFinishHandler.
         */
        const val finish = "finish"

        /**
         * Packs site, id and videoUrl into a query, serializes it to JSON under "data" and opens
         * the activity. onInit parses that same key back. videoUrl defaults to empty, so the
         * server's URL is used unless one is given.
         */
        fun action(context: Context, site: String, id: String, videoUrl: String = "") {
            ActivityRouter.ActivityNavigator(context, GoodsDetailsActivity::class.java)
                    .addParams("data", JsonUtils.parseToJson(GoodsDetailsIntent().apply {
                        this.site = site
                        goodsId = id
                        this.videoUrl = videoUrl
                    }))
                    .navigation()
        }

    }
}
