/*
 * Builds the privilege center screen: a user header with avatar, phone and saved amount, a ranking
 * list, and category tabs backed by a pager of PrivilegeIndexListFragment pages. onInit constructs
 * a PrivilegePresenter for this view, and the presenter reference is stored only through
 * setPresenter. start() fires the user, banner, category and rank requests, and results come back
 * through the PrivilegeDetailView callbacks that fill the views. showDialog and hideDialog drive
 * the swipe-refresh spinner. onInitLayout must create the rank adapter before onBindListener or
 * getRankSuc use it, because the adapter is lateinit.
 */
package com.jr.android.ui.privilege

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ResourceIds
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.image.request.ImageLoader2
import app.privilege.ui.AdvertBannerAction
import app.privilege.ui.AppBarStateListener
import app.privilege.ui.CategoryArgsFunction
import app.privilege.ui.PrivilegeCenterClickListener
import app.privilege.ui.PrivilegeCenterDialogBinder
import app.privilege.ui.PrivilegeCenterOrderClick
import app.privilege.ui.PrivilegeDetailPresenter
import app.privilege.ui.PrivilegeDetailView
import app.privilege.ui.PrivilegePresenter
import app.privilege.ui.PrivilegeTabListener
import app.privilege.ui.RankItemClickListener
import app.privilege.ui.RefreshListener
import app.privilege.ui.UserInfoClickHandler

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jr.android.newModel.Bank
import com.jr.android.newModel.Category
import com.jr.android.newModel.TequanAdvModel
import com.jr.android.newModel.UserInfo
import com.jr.android.ui.adapter.PrivieveRank2Adapter as PrivieveRankAdapter
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import org.alnotia.dialog.QuickDialog.DialogBuilder

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.ImageViewCircle
import org.alnotia.core.widgets.TabFragmentViewPager

class PriviegeCenterFragment : BaseFragment(), PrivilegeDetailView {
    /**
     * The JvmName on the setter keeps the generated property setter from clashing on the JVM with
     * the overriding setPresenter(PrivilegeDetailPresenter) below. start() throws if this property
     * is read before being assigned.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: PrivilegeDetailPresenter

    var carousels: MutableList<TequanAdvModel.DataBean.TequanBean.ListBean>? = null
    /**
     * Null until getUserInfoSuc runs; showCalculator relies on it.
     */
    var userInfo: UserInfo? = null
    var alpha: Float = 0f
    /**
     * Assigned in onInitLayout and read by onBindListener and getRankSuc.
     */
    lateinit var privieveRankAdapter: PrivieveRankAdapter

    override fun onInit() {
        // The created presenter is not kept here; the field is filled when setPresenter is called.
        PrivilegePresenter(this, this)

    }
    /**
     * Does nothing when userInfo is null; inside apply, this is the non-null UserInfo handed to
     * the dialog binder.
     */
    fun showCalculator(context: Context, userInfo: UserInfo?) {
        userInfo?.apply {
            DialogBuilder(context, R.layout.dialog_calculator)
                    .size(-1, -2)
                    .onInit(PrivilegeCenterDialogBinder(this@PriviegeCenterFragment, context, this))
                    .show()
        }


    }

    override fun setPresenter(presenter: PrivilegeDetailPresenter) {
        this.presenter = presenter
    }


    override fun onInitLayout() {
        // activity!! throws if the fragment is not attached.
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity!!, requireView().findViewById<TextView>(ResourceIds.titleIv))
        // The error panel gets a white background and a visible refresh button wired to
        // PrivilegeCenterClickListener.
        getView(R.id.noMsgContainer).run {
            setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.refreshBtn).run {
                visibility = View.VISIBLE
                setOnClickListener(PrivilegeCenterClickListener(this@PriviegeCenterFragment))
            }
        }
        privieveRankAdapter = PrivieveRankAdapter()
        requireView().findViewById<RecyclerView>(ResourceIds.privieveRankRv).adapter = privieveRankAdapter
        requireView().findViewById<RecyclerView>(ResourceIds.privieveRankRv).setHasFixedSize(true)


    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_center_privieve
    }


    override fun getAdvSuc(adv: TequanAdvModel.DataBean) {

    }

    /**
     * Shows the error panel and puts the failure message in its hint text.
     */
    override fun getCategoryFail(msg: String) {
        getView(R.id.noMsgContainer).run {
            setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.hintErrorTv).text = msg
        }
    }

    override fun getCategorySuc(value: List<Category>) {
        getView(R.id.noMsgContainer).setVisibility(View.GONE)

        // Builds pages and tabs only when the pager is still empty. For example, a first load of 5
        // categories creates 5 pages, and a later refresh returning 6 leaves those 5 untouched.
        if (requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).count <= 0) {

            // One PrivilegeIndexListFragment page per category, with CategoryArgsFunction(value)
            // supplying each page's arguments.
            requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
                    .setupData(childFragmentManager, PrivilegeIndexListFragment::class.java,
                            value.size, onBindListener = CategoryArgsFunction(value))

            requireView().findViewById<TabLayout>(ResourceIds.tabLayout)
                    .setupWithViewPager(requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp))
            // Tabs created by setupWithViewPager are cleared here so they can be replaced by the
            // custom tab views built below.
            if ((requireView().findViewById<TabLayout>(ResourceIds.tabLayout) as HorizontalScrollView).childCount > 0) {
                requireView().findViewById<TabLayout>(ResourceIds.tabLayout).removeAllTabs()
            }
            value.forEachIndexed { index, category ->

                val customView = layoutInflater.inflate(R.layout.layout_tab
                        , requireView().findViewById<TabLayout>(ResourceIds.tabLayout), false)
                (getView(R.id.titleTv, customView) as TextView)
                        .apply {
                            // The tab title carries its category index as a tag.
                            tag = index

                            text = category.name
                        }

                (getView(R.id.indicatorTv, customView) as TextView).visibility = View.GONE
                val tabLayout = requireView().findViewById<TabLayout>(ResourceIds.tabLayout)
                val tab = requireView().findViewById<TabLayout>(ResourceIds.tabLayout).newTab().setCustomView(customView)
                // The transparent background is applied only on API 23 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (customView as LinearLayout).background = ColorDrawable(Color.TRANSPARENT)
                }
                // Tabs are appended in category order.
                tabLayout.addTab(tab)

            }
        }

        (requireView().findViewById(ResourceIds.swipeRefresh) as CompatSwipeRefreshLayout).isRefreshing = false

    }

    /**
     * Replaces the whole rank list with the new data.
     */
    override fun getRankSuc(item: List<Bank>) {
        privieveRankAdapter.setNewData(item)
    }

    override fun getUserInfoSuc(userInfo: UserInfo) {
        // Kept for the calculator dialog.
        this.userInfo = userInfo
        // context!! throws if the fragment is detached.
        ImageLoader2.loadImage(context!!, userInfo.avatar, requireView().findViewById<ImageViewCircle>(ResourceIds.coverIvc))
        requireView().findViewById<TextView>(ResourceIds.accountTv).text = userInfo.phone
        // Builds "￥" followed by the formatted amount and enlarges only the amount. For example, a
        // formatted string of length 6 gives a total length of 7, so the span covers 1..7 and the
        // currency sign stays at normal size.
        requireView().findViewById<TextView>(ResourceIds.saveMoneyTv).text = SpannableStringBuilder().apply {
            append("￥")

            append(DensityUtils.numberSplit(userInfo.sheng_money.toDouble()))
            setSpan(RelativeSizeSpan(1.5f), length - DensityUtils.numberSplit(userInfo.sheng_money.toDouble()).length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let {
            // SpannedString makes an immutable copy of the builder for the TextView.
            SpannedString(it)
        }
    }

    /**
     * Stops the refresh spinner started by showDialog.
     */
    override fun hideDialog() {
        (requireView().findViewById(ResourceIds.swipeRefresh) as CompatSwipeRefreshLayout).isRefreshing = false
    }

    /**
     * Links the refresh layout to the app bar and registers the refresh, rank-item, order,
     * saved-money and tab listeners. It needs privieveRankAdapter, so it must run after
     * onInitLayout.
     */
    override fun onBindListener() {
        (requireView().findViewById(ResourceIds.swipeRefresh) as CompatSwipeRefreshLayout).setupAppBarLayout(requireView().findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout))
        requireView().findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout)
                .addOnOffsetChangedListener(AppBarStateListener())
        (requireView().findViewById(ResourceIds.swipeRefresh) as CompatSwipeRefreshLayout)
                .setOnRefreshListener(RefreshListener(this))
        privieveRankAdapter.setOnItemClickListener(RankItemClickListener(this))
        requireView().findViewById<ImageView>(ResourceIds.orderIv).setOnClickListener(PrivilegeCenterOrderClick(this))
        onClick(UserInfoClickHandler(this), R.id.saveMoneyTv)
        requireView().findViewById<TabLayout>(ResourceIds.tabLayout).addOnTabSelectedListener(PrivilegeTabListener(this))
    }

    /**
     * The content string is ignored; only the spinner is shown.
     */
    override fun showDialog(content: String) {
        (requireView().findViewById(ResourceIds.swipeRefresh) as CompatSwipeRefreshLayout).isRefreshing = true
    }

    /**
     * Sends the requests in this order. Each result arrives later through its own callback, and
     * the banner result goes to AdvertBannerAction with the "km" key.
     */
    override fun start() {
        presenter.requestUserInfo()
        HttpRequestUtils.requestBannerAd(
                "km",
                AdvertBannerAction(this))
        presenter.requestCategory()
        presenter.requestRank()
    }


}
