/*
 * Runs a screen that shows a rank list, category tabs, a brand list and a feedback list, and
 * serves as the view side of a presenter pair. onInit builds a PrivilegePresenter with this
 * fragment, and setPresenter stores the presenter it passes back. start asks that presenter for
 * categories and rank and refreshes feedback, while onBindListener wires refresh, clicks and tabs
 * and loads brands. Results come back through the get...Suc methods, which fill adapters and tabs;
 * the fragment also sends pay requests and opens dialogs.
 */
package com.jr.android.ui.privilege

import android.view.Gravity
import app.privilege.ui.EmptyStringAction
import app.privilege.ui.FeedbackListRequestCallback
import app.privilege.ui.PayResultAction
import app.privilege.ui.PayResultCallback
import app.privilege.ui.PrivilegeBrandRequestCallback
import app.privilege.ui.PrivilegeDetailPresenter
import app.privilege.ui.PrivilegeDetailView
import app.privilege.ui.PrivilegeFirstItemClickListener
import app.privilege.ui.PrivilegePayDialogBinder
import app.privilege.ui.PrivilegePresenter
import app.privilege.ui.PrivilegeRefreshListener
import app.privilege.ui.PrivilegeSecondItemClickListener
import app.privilege.ui.PrivilegeTabSelectedListener
import app.privilege.ui.PrivilegeThirdItemClickListener
import app.privilege.ui.PrivilegeViewClickAction
import app.privilege.ui.RankDialogBinder
import com.jr.android.App
import com.jr.android.newModel.Bank
import com.jr.android.newModel.Category
import com.jr.android.newModel.PayResult
import com.jr.android.newModel.TequanAdvModel
import com.jr.android.newModel.UserInfo
import com.jr.android.ui.adapter.BrandAdapter
import com.jr.android.ui.adapter.PrivieveFeedbackAdapter
import com.jr.android.ui.adapter.PrivieveRank2Adapter
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_privieve.*
import org.alnotia.dialog.QuickDialog.DialogBuilder
import app.net.HttpClientHolder
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import org.alnotia.core.base.BaseFragment

class PriviegeFragment : BaseFragment(), PrivilegeDetailView {
    private var titles = mutableListOf<String>()
    var privieveRankAdapter: PrivieveRank2Adapter = PrivieveRank2Adapter()
    var brankAdapter: BrandAdapter = BrandAdapter()
    var feedbackAdapter: PrivieveFeedbackAdapter = PrivieveFeedbackAdapter()
    private lateinit var presenter: PrivilegeDetailPresenter
    /**
     * Holds the id of the first category once getCategorySuc has run, and stays empty until then.
     */
    var cateId = ""


    override fun setPresenter(presenter: PrivilegeDetailPresenter) {
        this.presenter = presenter
    }

    /**
     * Starts the pull-to-refresh spinner together with the loading dialog, so hideDialog has to
     * clear both.
     */
    override fun showDialog(content: String) {
        swipeRefresh.isRefreshing = true
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        swipeRefresh.isRefreshing = false
        loadingDialog.dismiss()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_privieve
    }

    override fun onInitLayout() {
        // Throws if the fragment is not attached to an activity when the layout is set up.
        val activity = activity!!
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity, titleIv)

        privieveRankRv.adapter = privieveRankAdapter
        brankRv.adapter = brankAdapter
        feedbackRv.adapter = feedbackAdapter

        // Converts 20 dp to pixels for the feedback spacing; at a density of 3 this comes to about
        // 60 px.
        val i = DensityUtils.dip2px(context!!, 20f).toInt()
        feedbackRv.addItemDecoration(SpaceItemDecoration(i, 0, 0));
    }

    override fun onInit() {
        PrivilegePresenter(this, this)
    }

    /**
     * The presenter field is lateinit, so this throws unless setPresenter has run first.
     */
    override fun start() {
        presenter.requestCategory()
        presenter.requestRank()
        feedbackRv.refresh(FeedbackListRequestCallback(this))
    }

    override fun onBindListener() {
        swipeRefresh.setupAppBarLayout(indexAppBarLayout)
        swipeRefresh.setOnRefreshListener(PrivilegeRefreshListener(this@PriviegeFragment))

        privieveRankAdapter.setOnItemClickListener(PrivilegeFirstItemClickListener(this@PriviegeFragment))
        feedbackAdapter.setOnItemClickListener(PrivilegeSecondItemClickListener(this@PriviegeFragment))
        brankAdapter.setOnItemClickListener(PrivilegeThirdItemClickListener(this@PriviegeFragment))

        onClick(
            PrivilegeViewClickAction(this@PriviegeFragment),
            R.id.rankMoreTv, R.id.discountTv
        )
        tabLayout.addOnTabSelectedListener(PrivilegeTabSelectedListener(this@PriviegeFragment))
        // The brand list is loaded while listeners are bound, not in start.
        brankRv.refresh(PrivilegeBrandRequestCallback(this), false)
    }


    override fun getRankSuc(item: List<Bank>) {
        privieveRankAdapter.setNewData(item)
    }

    override fun getCategorySuc(value: List<Category>) {
        // Clears old tabs first, so a repeated category load does not add duplicate tabs.
        tabLayout.removeAllTabs()
        for ((index, item) in value.withIndex()) {
            // the first category becomes the selected one
            if (index == 0) {
                cateId = item.id
            }
            val tab = tabLayout.newTab()
            // The tag keeps the category id on the tab, where tab listeners can read it back.
            tab.tag = item.id
            tab.text = item.name
            tabLayout.addTab(tab)
        }
        // Stops the refresh spinner once the tabs are rebuilt.
        swipeRefresh.isRefreshing = false
    }

    override fun getAdvSuc(adv: TequanAdvModel.DataBean) {

    }


    override fun getCategoryFail(msg: String) {

    }

    override fun getUserInfoSuc(userInfo: UserInfo) {

    }

    /**
     * Posts the given type to the buyer endpoint, and PayResultCallback routes the reply to
     * success or fail. Both default to shared singleton actions, cast to the function types.
     */
    fun requestPay(type: Int, success: (PayResult) -> Unit = PayResultAction.INSTANCE as (PayResult) -> Unit, fail: (String) -> Unit = EmptyStringAction.INSTANCE as (String) -> Unit) {
        HttpClientHolder.RequestBuilder("cjkm/km_buyer")
            .addParams("type", type)
            .binder(context)
            .enqueue(PayResultCallback(this, success, fail))
    }

    /**
     * A size of -1, -1 makes the dialog fill the screen in both directions.
     */
    fun showUpdateDialog(title: String) {
        DialogBuilder(context!!, R.layout.dialog_update, R.style.appTheme_Dialog)
            .size(-1, -1)
            .animStyle(R.style.dialogAnimScale)
            .show(RankDialogBinder(this, title))
    }

    /**
     * Reads pay_info from the app-wide user info and opens a bottom dialog that is full width and
     * wraps its height (-1, -2). Its binder is attached through onInit before show.
     */
    fun showActivationDialog() {
        val payInfo = App.instance.userInfo().data.pay_info
        DialogBuilder(context!!, R.layout.dialog_activation_card)
            .size(-1, -2)
            .gravity(Gravity.BOTTOM)
            .animStyle(R.style.dialogAnimBottom2Up)
            .onInit(PrivilegePayDialogBinder(this, payInfo))
            .show()
    }
}
