/*
 * Pages the brand list of one category into a RecyclerViewX. params() builds each goods/brand_list
 * request, and the refresh and load-more callbacks store the server's next_page and pass the rows
 * to the fragment. A refresh also rebuilds the fragment's menu adapter from the first rows plus a
 * trailing "view all" entry, which BrandMenuItemClick recognizes by its id of "-1".
 */
package app.brand.list

import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brand.BrandListFragment
import app.net.HttpClientHolder
import org.alnotia.core.widgets.RecyclerViewX

class BrandListPager(val brandFragment: BrandListFragment) : RecyclerViewX.OnBindListener<BrandListModel>() {
    /**
     * Page requested by the next load-more; it is overwritten by every response, refresh or
     * load-more.
     */
    var nextPage = 1

    override fun onLoadMore(model: BrandListModel) {
        nextPage = model.data.next_page
        val datas = model.data.datas
        // A response with null datas appends nothing, but nextPage has already been updated above.
        if (datas!=null)brandFragment.addData(datas)
    }

    override fun onRefresh(model: BrandListModel) {
        nextPage = model.data.next_page
        val datas = model.data.datas

        if (datas!=null){
            brandFragment.setData(datas)

            // Menu shows at most 7 brands followed by a "view all" entry
            val count = if (datas.size < 7){
                datas.size
            }else{
                7
            }

            // Cleared first so that repeated refreshes do not stack duplicate menu entries.
            brandFragment.menuAdapter.removeAll()
            for (i in 0 until count){
                brandFragment.menuAdapter.addData(datas[i])
            }
            brandFragment.menuAdapter.addData(BrandListModel.DataBeanX.DataBean().apply {
                fq_brand_name = "查看全部"
                brand_logo = ""
                id = "-1"
            })

        }
    }

    override fun url(): String =
            "goods/brand_list"

    /**
     * A refresh always asks for page 1 and load-more uses nextPage; category_id comes from the
     * fragment's "id" argument, default 0, and arguments must be non-null.
     */
    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        builder.binder(brandFragment.activity)
                .ignoreEqualJson()
                .addParams("category_id", brandFragment.arguments!!.getInt("id",0))
                .addParams("page", if (isRefresh) 1 else nextPage)
                .addParams("page_size", 20)
    }

}
