/*
 * Presenter that sends the brand screen's network requests and hands each response to a callback
 * holding this presenter, which reports back through view. It registers itself with the view on
 * construction, so the view can call the request methods right away; start() does nothing.
 */
package app.brand.list

import com.jr.android.ui.brand.BrandFragment
import app.net.HttpClientHolder

class BrandListPresenter2(var activity: BrandFragment, var view: BrandListView) : BrandListPresenter{
    init {
        view.setPresenter(this)
    }
    override fun start() {

    }

    override fun requestBrandList(id: String, page: Int) {
        // The caller supplies category and page; each page asks for 10 brands.
        HttpClientHolder.RequestBuilder("goods/brand_list")
                .binder(activity)
                .ignoreEqualJson()
                .addParams("category_id",id)
                .addParams("page", page)
                .addParams("page_size", 10)
                .enqueue(BrandListCallback(this))
    }

    override fun requestBrandTypes() {
        HttpClientHolder.RequestBuilder("home/super_navigation")
                .binder(activity)
                .enqueue(BrandTypesCallback(this))
    }

    override fun requestCouponUrl() {
        HttpClientHolder.RequestBuilder("/self_center/taojuan365").get()
                .enqueue(CouponUrlCallback(this))
    }

}
