/*
 * Shows a list of discounted fuel stations with two dropdown filters, one for distance and one for
 * fuel grade, plus a button that starts navigation on each row. start issues the list request and
 * then checks GPS, which starts a location lookup or closes the screen. onBindListener builds both
 * popups and wires every click to a small handler object that receives this activity. The public
 * location, distanceSelect, oilGoodsSelect and cyriTo fields are the state those handlers can
 * reach through that reference.
 */
package com.jr.android.ui.oilPreferential

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import com.amap.api.location.AMapLocation
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.oil.preferential.ActionClickListener
import app.oil.preferential.BackClickListener
import app.oil.preferential.DistanceSelectHandler
import app.oil.preferential.DistanceToggleAction
import app.oil.preferential.LocationResultHandler
import app.oil.preferential.OilItemClickListener
import app.oil.preferential.OilNavigationClickListener
import app.oil.preferential.CyriToSelectHandler
import app.oil.preferential.CyriToToggleAction
import app.oil.preferential.OilOrderClickListener
import app.oil.preferential.OilPreferentialListRequest
import app.oil.preferential.RefreshClickListener
import app.oil.preferential.SecondActionClickListener
import app.router.ActivityRouter
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.newModel.OilPreferential
import com.jr.android.utils.AmapLocationUtils
import com.jr.android.utils.LocationUtils
import com.jr.android.widget.SpaceItemDecoration
import app.cyrito.popup.DistanceSortPopup as DistancePopWindow
import app.cyrito.popup.CyriToPopWindow
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_oil_preferential.*
import org.alnotia.core.base.BaseAdapter

class OilPreferentialActivity : BaseActivity() {

    companion object {

        /**
         * 打开油价优惠页
         */
        fun action(context: Context) {
            // Opens this screen through the router; it takes no extras, so the screen always
            // starts with the default filters.
            ActivityRouter.ActivityNavigator(context, OilPreferentialActivity::class.java).navigation()
        }
    }


    override val isUsingBaseLayout = false

    override fun onResultLayoutResId() = R.layout.activity_oil_preferential

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
    }

    /**
     * Null until a location result is stored, so anything reading it must handle the missing case.
     */
    var location: AMapLocation? = null
    var oilAdapter = Adapter()

    override fun start() {
        // The list request is sent before the GPS check, so it has already gone out even when
        // check closes the screen.
        rvXX.refresh(OilPreferentialListRequest(this),false)
        check()
    }

    override fun onInitLayout() {
        rvXX.adapter = oilAdapter
        // Converts 10dp to pixels for the spacing, e.g. 30px at density 3; toInt() is needed
        // because dip2px does not return an Int here.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
    }

    private lateinit var distancePopWindow: DistancePopWindow

    /**
     * Selected row index handed to the distance popup when it is built; this class does not push
     * later changes to it.
     */
    var distanceSelect = 0

    private lateinit var cyriToPopWindow: CyriToPopWindow

    /**
     * Selected fuel-grade index, handed to the grade popup only at construction, like
     * distanceSelect.
     */
    var oilGoodsSelect = 0

    override fun onBindListener() {
        distancePopWindow = DistancePopWindow(this,distanceSelect,DistanceSelectHandler(this), DistanceToggleAction(this))
        distanceTv.text = "距离最近"
        // The fuel grade label reads cyriTo, so the initial "92" must be set before this runs;
        // both popups are built here, so distanceEvent, cyriToEvent and onDestroy depend on
        // onBindListener having run first.
        cyriToTv.text = cyriTo + "#"
        cyriToPopWindow = CyriToPopWindow(this, cyriTo, oilGoodsSelect, CyriToSelectHandler(this), -1, -2, CyriToToggleAction(this))
        val noMsgContainer: View = getView(R.id.noMsgContainer)
        noMsgContainer.setBackgroundColor(Color.WHITE)
        val image = noMsgContainer.findViewById<View>(R.id.refreshBtn)
        image.visibility=View.VISIBLE
        // The empty-state view gets a visible refresh button, so the user can retry when the list
        // comes back empty.
        image.setOnClickListener(RefreshClickListener(this))
        backIv.setOnClickListener(BackClickListener(this))
        orderTv.setOnClickListener(OilOrderClickListener(this))
        distanceLl.setOnClickListener(ActionClickListener(this))
        cyriToLl.setOnClickListener(SecondActionClickListener(this))
        oilAdapter.setOnItemClickListener(OilItemClickListener(this))
        oilAdapter.setOnItemChildClickListener(OilNavigationClickListener(this))
    }

    //油价推荐直接降列表
    inner class Adapter : BaseAdapter<OilPreferential> {

        constructor() : super(R.layout.item_oil_preferential)

        /**
         * In the price text only the number is enlarged: for price_min "6.85" the text is "￥6.85"
         * and the 1.8x span covers characters 1 to 5, so "￥" stays normal size.
         */
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: OilPreferential, viewType: Int) {

            holder
                    .setText(R.id.oilNameTv, itemData.gasName)
                    .let {
                        val spannableString = SpannableStringBuilder().apply {
                            append("￥")
                            append(itemData.price_min)
                            setSpan(RelativeSizeSpan(1.8f), length - itemData.price_min.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        it.setText(R.id.unitPriceNumTv, spannableString)
                    }
                    .setText(R.id.preferentialTv, "直降${DensityUtils.numberSplit(itemData.price_jump.toDouble())}")
                    .setVisibility(if (itemData.price_jump.toDouble() > 0) View.VISIBLE else View.GONE, R.id.preferentialTv)
                    .setText(R.id.addressTv, itemData.gasAddress)
                    .setText(R.id.distanceTv,"${itemData.range}km")
                    .setImgUrlRoundRect(R.id.oilCoverIv, itemData.gasLogoBig, DensityUtils.dip2px(context!!,5f))
                    .addOnClickListener(R.id.navigationTv)
        }


    }

    //选中距离筛选的回调
    fun distanceEvent() {
        distanceTv.isSelected = !distanceTv.isSelected
        if (!distancePopWindow.isShowing) {
            distancePopWindow.showAsDropDown(topContainer, 0, 0)
        }
        cyriToTv.isSelected = false
    }

    //选中汽油型号的回调
    fun cyriToEvent() {
        // Same toggle pattern as distanceEvent, but the distance label is cleared first.
        distanceTv.isSelected = false
        cyriToTv.isSelected = !cyriToTv.isSelected
        if (!cyriToPopWindow.isShowing) {
            cyriToPopWindow.showAsDropDown(topContainer, 0, 0)
        }
    }

    var cyriTo = "92"

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any popup that is still open, so it does not outlive the activity's window.
        if (distancePopWindow.isShowing) {
            distancePopWindow.dismiss()
        }
        if (cyriToPopWindow.isShowing) {
            cyriToPopWindow.dismiss()
        }
    }

    fun check() {
        // Without GPS the screen cannot sort by distance, so it shows a hint and closes instead of
        // waiting.
        if (LocationUtils.checkGps()) {
            AmapLocationUtils.start(LocationResultHandler(this))
        } else {
            toast("请打开定位权限")
            this@OilPreferentialActivity.finish()
        }
    }



}
