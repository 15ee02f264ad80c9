/*
 * Lists fans in a lazily loaded page. start creates the filter popup and inflates a count header,
 * then begins loading through a loader that receives this fragment, the category argument and the
 * header's count view. onBindData fills each row from a FansItem. The header is shown only for the
 * "direct" and "indirect" categories.
 */
package com.jr.android.ui.fans

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.jr.android.model.FansItem
import app.home.widgets.FansFilterPopup
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import app.fans.listeners.EmptyCallback
import app.fans.listeners.FansFilterClickListener
import app.fans.listeners.FansFragmentSelectAction
import app.fans.listeners.FansItemClickListener
import app.fans.listeners.FansListLoader

class FansListFragment : QuickListFragment<FansItem>(), LazyFragmentPagerAdapter.Laziable {
    var fansSelect: Int = 0
    var level: Int = 0
    lateinit var fansPopWindow: FansFilterPopup
    var keyWord: String = ""

    /**
     * Uses the same formatting as the activity: only the two numbers get the colour span, and each
     * span is measured back from the builder's end right after that number is appended.
     */
    fun setNum(view: TextView, total: Int, validNum: Int) {
        val ssb = SpannableStringBuilder()
        ssb.append("共有")
        ssb.append(total.toString())
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F50E34")),
            ssb.length - total.toString().length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("人，有效")
        ssb.append(validNum.toString())
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F50E34")),
            ssb.length - validNum.toString().length,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("人")
        view.text = SpannedString(ssb)
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: FansItem, viewType: Int) {
        // The title joins nickname and phone with full-width brackets. Clicks on topView reach
        // code only through the child click listener set in start.
        holder.setImgUrl(R.id.coverIv, itemData.avatar)
            .setText(R.id.titleTv, "${itemData.nickname}（${itemData.phone}）")
            .setText(R.id.dateTv, itemData.created_at)
            .setText(R.id.fansCountTv1, itemData.today_estimate)
            .setText(R.id.fansCountTv2, itemData.thismonth_estimate)
            .setText(R.id.fansCountTv3, itemData.today_direct)
            .setText(R.id.fansCountTv4, itemData.thismonth_direct)
            .addOnClickListener(R.id.topView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a popup that is still open so it does not outlive the fragment's view.
        if (fansPopWindow.isShowing) {
            fansPopWindow.dismiss()
        }
    }

    override fun onResultItemResId(): Int {
        return R.layout.item_fans
    }

    override fun start() {

        // context!! here and activity!! below assume the fragment is attached when start runs.
        fansPopWindow = FansFilterPopup(context!!, fansSelect, FansFragmentSelectAction(this), EmptyCallback.INSTANCE)
        val header = View.inflate(activity!!, R.layout.header_fans_list, null)
        val numTv = getView<TextView>(R.id.numTv, header)
        val filterTv = getView<TextView>(R.id.filterTv, header)
        // When filterTv is null, no filter click listener is set.
        filterTv?.setOnClickListener(FansFilterClickListener(filterTv, this))
        // A missing argument and a null value both fall back to an empty category.
        val category: String = getArguments()?.getString("category", "") ?: ""
        // For any other category the header is never added, yet numTv from it is still passed to
        // the loader.
        if (category == "direct" || category == "indirect") {
            addAdapterHeader(header)
        }
        refresh(FansListLoader(this, category, numTv))
        // This listener is set after refresh starts, and it handles the topView clicks registered
        // in onBindData.
        adapter.setOnItemChildClickListener(FansItemClickListener(this))
    }
}
