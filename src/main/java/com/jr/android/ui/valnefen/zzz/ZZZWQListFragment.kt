/*
 * Paged list of coin reward records, loaded from "/ad/yuanbaolist". The type value is sent with
 * every refresh and load-more request. It also decides what each row's top line shows. start()
 * styles the RecyclerView and then starts loading. A refresh replaces the list, while load-more
 * appends to it.
 */
package com.jr.android.ui.valnefen.zzz

import android.widget.LinearLayout
import app.filter.DensityUtils
import app.net.HttpClientHolder
import com.jr.android.model.ZZZHistoryModel
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Coin reward record list; [type] is sent with the request, and type 2 shows the user's nickname on each item.
 */
class ZZZWQListFragment(var type:Int = 0):QuickListFragment<ZZZHistoryModel.DataBean>() {

    override fun onResultItemResId(): Int {
        return R.layout.item_zzz
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: ZZZHistoryModel.DataBean, viewType: Int) {
        // Type 2 shows each record's nickname, and every other type shows a fixed congratulation
        // text.
        var tips = if(type == 2) itemData.nickname else "恭喜您中奖啦"

        holder.setText(R.id.nicknameTv,tips)
        holder.setImgUrl(R.id.coverIv,itemData.avatar)
            .setText(R.id.dateTv,itemData.date)
            .setText(R.id.amountTv,String.format("获取%s元宝",itemData.new_coin))
    }

    override fun start() {
        // Uses 10dp of item spacing. activity!! throws if the fragment is not attached when
        // start() runs.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(activity!!, 10f).toInt(), 0))
        rvXX.setBackgroundResource(R.drawable.shape_rec_r5_white)
        // The cast needs the RecyclerView's parent to be a LinearLayout, or it throws
        // ClassCastException.
        val params = rvXX.layoutParams as LinearLayout.LayoutParams
        val margin = DensityUtils.dip2px(activity!!, 5f).toInt()
        // Sets 5dp margins on the left, right and bottom, with no top margin.
        params.setMargins(margin,0,margin,margin)
        refresh(object :RecyclerViewX.OnBindListener<ZZZHistoryModel>(){
            override fun params(builder: HttpClientHolder.RequestBuilder, loadMore: Boolean) {
                // Runs for both refresh and load-more, so each page is filtered by the same type.
                builder.addParams("type",type)

            }

            override fun url(): String {
                return "/ad/yuanbaolist"
            }

            override fun onRefresh(model: ZZZHistoryModel) {
                setData(model.data)
            }

            override fun onLoadMore(model: ZZZHistoryModel) {
                addData(model.data)
            }
        })
    }
}
