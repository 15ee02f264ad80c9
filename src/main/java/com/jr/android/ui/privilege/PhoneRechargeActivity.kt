/*
 * Lets the user pick a phone recharge product. Start fetches products for a phone number, and
 * PhoneRechargeDataCallback receives the response along with this activity. PriceListAdapter draws
 * each product as a card, item taps go to PhoneRechargeItemClickListener, and setData copies
 * selectPriceData into the summary views. Edits in qqEtc go to PhoneTextWatcher and other taps to
 * PhoneRechargeClickListener; all four helpers get this activity and so can reach its public
 * state.
 */
package com.jr.android.ui.privilege

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import app.privilege.ui.PhoneRechargeClickListener
import app.privilege.ui.PhoneRechargeDataCallback
import app.privilege.ui.PhoneRechargeItemClickListener
import app.privilege.ui.PhoneTextWatcher
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.PhoneRecharge
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_phone_recharge.*
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.util.StatusBarUtils
import org.alnotia.core.base.BaseAdapter

class PhoneRechargeActivity : BaseActivity() {

    override val isUsingBaseLayout=false

    /**
     * Public mutable state reachable by helpers given this activity; selectPriceData is what
     * setData shows and stays null until something assigns it.
     */
    var priceList: MutableList<PhoneRecharge> = ArrayList()
    var priceAdapter=PriceListAdapter()
    var selectPriceData: PhoneRecharge? = null

    override fun start() {
        getPhoneData()
    }
    /**
     * Does nothing while selectPriceData is null, so it only has an effect after a selection is
     * set.
     */
    fun setData(){
        selectPriceData?.let { priceData ->
            officePrice2Tv.run {
                val builder=SpannableStringBuilder()
                builder.append("￥"+priceData.price)
                // The strikethrough covers the whole text, currency sign included: price "50"
                // gives "￥50", struck from 0 to 3.
                builder.setSpan(StrikethroughSpan(),0,builder.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text=builder
            }
            // Compared as text, so only the exact string "0" hides the row; "0.0" would still show
            // it.
            if(priceData.gold!="0"){
                shengMoneyTv.text= "赚${priceData.gold}金币"
                shengMoneyContainer.visibility=View.VISIBLE
            }else{
                // The row is hidden here and shown again by a later selection that carries gold.
                shengMoneyContainer.visibility=View.GONE
            }
            operatorTv.text=priceData.operators.toString()
            price2Tv.run {
                var builder=SpannableStringBuilder()
                builder.append("￥")
                builder.append(priceData.discount)
                // Only the discount digits are drawn at twice the size: discount "48" gives "￥48"
                // of length 3, spanned from 1 to 3. The !! throws if discount is null.
                builder.setSpan(RelativeSizeSpan(2f), builder.length -priceData.discount!!.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text= builder
            }

        }
    }
    // Defaults to the logged-in user's phone number
    fun getPhoneData(phone:String= App.instance.userInfo().data.phone){
        // The default phone is read at each call, so fetching for another number means passing it
        // explicitly.
        HttpClientHolder.RequestBuilder("phone/get_phone_product")
            .addParams("phone",phone)
            .binder(this)
            .enqueue(PhoneRechargeDataCallback(this))
    }

    override fun onInitLayout() {
        // The 8dp gap is converted to pixels for the current screen density.
        priceRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this,8f).toInt(),1))
        priceRv.adapter=priceAdapter
        qqEtc.addTextChangedListener(PhoneTextWatcher(this))
    }

    override fun onBindListener() {
        priceAdapter.setOnItemClickListener(PhoneRechargeItemClickListener(this))
        onClick(PhoneRechargeClickListener(this),R.id.backIv,R.id.orderTv,R.id.officePriceLl,R.id.priceLl)
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(),true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this,titleContainer)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_phone_recharge
    }

    /**
     * Renders each PhoneRecharge as a card whose background and selected states follow its
     * hasSelect flag.
     */
    class PriceListAdapter: BaseAdapter<PhoneRecharge>(R.layout.item_product_cate_price){
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: PhoneRecharge,
            viewType: Int
        ) {
           holder.setText(R.id.priceTv,itemData.price)
                .setText(R.id.priceTv,SpannableStringBuilder().apply {
                    append("￥")
                    append(itemData.discount)
                    // Enlarges only the discount digits to 1.5 times, leaving the currency sign at
                    // normal size.
                    setSpan(
                        RelativeSizeSpan(1.5f),
                        length - itemData.discount.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                })
                .setText(R.id.officePriceTv, SpannableStringBuilder().apply {
                    append("官方价")
                    append(itemData.price)
                    // Strikes only the price after the plain label: price "50" gives "官方价50",
                    // struck from 3 to 5.
                    setSpan(
                        StrikethroughSpan(),
                        length - itemData.price.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .setText(R.id.countTv,itemData.product_name)
                .setImageResource(R.id.bgIv,if(itemData.hasSelect) R.drawable.bg_price_select else R.drawable.bg_price_normal)
            holder.getView<TextView>(R.id.countTv).setSelected(itemData.hasSelect)
            // priceTv is selected on every card whatever hasSelect is, unlike the other two texts.
            holder.getView<TextView>(R.id.priceTv).setSelected(true)
            holder.getView<TextView>(R.id.officePriceTv).setSelected(itemData.hasSelect)
        }
    }

    companion object{
        fun action(context: Context){
            ActivityRouter.ActivityNavigator(context,PhoneRechargeActivity::class.java).navigation()
        }
    }
}
