/*
 * Shows a RecyclerViewX list of ShouYiModel.DataBean.TodayBean.DeatilBean rows that are filled by
 * the nested Adapter. The adapter is attached in onInitLayout. onBindListener turns off load-more
 * and starts a refresh driven by a ShouYiSummaryCallback built from this fragment. refresh()
 * repeats the load on the same list. Every view lookup uses view!!, so these methods throw if the
 * fragment has no view.
 */
package com.jr.android.ui.shouYi

import app.income.shouyi.ShouYiSummaryCallback
import com.jr.android.model.ShouYiModel
import com.juzhe.www.R
import app.filter.DensityUtils
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX

/**
 * The constructor's type is kept on the fragment. The Adapter has its own separate type field,
 * which defaults to -1.
 */
class ShouYiFragment(var type: Int): BaseFragment() {

    var adapter = Adapter()

    override fun onBindListener() {
        // With load-more off, the list changes only through a full refresh.
        view!!.findViewById<RecyclerViewX>(R.id.rvX).loadMoreEnable(false)
        view!!.findViewById<RecyclerViewX>(R.id.rvX).refresh(ShouYiSummaryCallback(this))
    }

    override fun onInit() {
    }

    override fun onInitLayout() {
        view!!.findViewById<RecyclerViewX>(R.id.rvX).setAdapter(adapter)
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_shou_yi
    }

    fun refresh(){
        view!!.findViewById<RecyclerViewX>(R.id.rvX).refresh()
    }

    override fun start() {
    }

    class Adapter(var type:Int=-1): BaseAdapter<ShouYiModel.DataBean.TodayBean.DeatilBean>(R.layout.item_shou_yi){
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: ShouYiModel.DataBean.TodayBean.DeatilBean, viewType: Int) {
            // Only type 1 passes the count through numberSplit. Every other type, including the
            // default -1, shows the raw count with toString.
            if (type == 1){
                holder.setText(R.id.topTv, "本月预估")
                        .setText(R.id.bottomTv, "上月预估")
                        .setText(R.id.valueHintTv,"￥" + DensityUtils.numberSplit(itemData.money))
                        .setText(R.id.titleTv, itemData.name)
                        .setText(R.id.orderCountTv, DensityUtils.numberSplit(itemData.count))
            }else{
                holder.setText(R.id.topTv, "付款预估收益")
                        .setText(R.id.bottomTv, "订单数")
                        .setText(R.id.valueHintTv,"￥" + DensityUtils.numberSplit(itemData.money))
                        .setText(R.id.titleTv, itemData.name)
                        .setText(R.id.orderCountTv, itemData.count.toString())
            }

        }

        /**
         * Every item gets the same 10dp margin, converted to pixels for the current context.
         */
        override fun onResultMargin(position: Int): Float {
            return DensityUtils.dip2px(getContext(), 10f)
        }

        override fun onResultMarginLeft(position: Int): Float {
            // Odd positions get a 5dp left margin, so position 1 gets 5dp while position 0 keeps
            // the base margin.
            return if (position%2!=0){
                DensityUtils.dip2px(getContext(), 5f)
            }else{
                super.onResultMarginLeft(position)
            }
        }
    }
}
