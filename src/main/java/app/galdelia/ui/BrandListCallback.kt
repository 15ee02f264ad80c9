package app.galdelia.ui

import app.net.HttpClientHolder
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.index.galdeLia.LargeCouponActivity
import org.alnotia.core.widgets.RecyclerViewX

class BrandListCallback(private val activity: LargeCouponActivity) : RecyclerViewX.OnBindListener<BrandListModel>() {

    /**
     * Starts at 1 and holds the page for the next load-more; a refresh always requests page 1.
     */
    var nextPage = 1

    override fun url(): String = "goods/brand_list"

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        builder.binder(activity.activity)
            .ignoreEqualJson()
            .addParams("page", if (isRefresh) 1 else nextPage)
            .addParams("page_size", 20)
    }

    override fun onLoadMore(model: BrandListModel) {
        // Both handlers store next_page; load-more appends the datas, a refresh replaces them.
        with(model.data) {
            nextPage = this.next_page
            activity.addData(this.datas)
        }
    }

    override fun onRefresh(model: BrandListModel) {
        with(model.data) {
            nextPage = this.next_page
            activity.setData(this.datas)
        }
    }
}
