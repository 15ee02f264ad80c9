package com.jr.android.ui.test

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.test.TestLoadListener
import com.jr.android.BaseActivity
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.RecyclerViewX

/**
 * Developer test page for the list widget: each load alternates between an app path and an
 * outside URL ([number] counts the requests) and appends rows on refresh.
 */
class TestActivity : BaseActivity() {

    var number = 0

    val adapter = Adapter()

    private lateinit var listRv: RecyclerViewX

    /**
     * 0 because the content view comes from onCreateContentView.
     */
    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View {
        listRv = RecyclerViewX(this)
        return listRv
    }

    override fun onInitLayout() {
        title = "测试"
        listRv.layoutManager = LinearLayoutManager(this)
        listRv.setAdapter(adapter)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
    }

    override fun start() {
        // The list loads through TestLoadListener, which reads and counts number.
        listRv.refresh(TestLoadListener(this))
    }

    class Adapter : BaseAdapter<String>(android.R.layout.simple_list_item_1) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: String, viewType: Int) {
            // Each row shows the item and its position, such as "abc #2".
            holder.setText(android.R.id.text1, "$itemData #$position")
        }
    }
}
