/*
 * Turns a JSONP reply with a goods description into HTML: the wrapper is removed, the JSON is
 * parsed into TaobaoPicModel, and the cleaned pcDescContent goes to
 * presenter.view.requestGoodsPicSuc.
 */
package app.goods.callbacks

import app.net.JsonUtils
import app.upload.listener.ResponseCallback
import com.jr.android.newModel.TaobaoPicModel

/**
 * describe:淘宝获取商品介绍图
 * */
class PicDescCallback(private val presenter: GoodsDetailPresenterImpl) :
    ResponseCallback<String>() {
    override fun onFailure(error: Throwable, isParseError: Boolean) {
    }

    override fun onResponse(response: String?) {
        response?.let {
            // strip the JSONP wrapper "mtopjson p1( ... )"
            val info = it.replace("mtopjson p1(", "")
            // Drops the closing parenthesis: for "mtopjson p1({…})" the replace leaves "{…})" and
            // this step leaves "{…}".
            val jsonStr = info.substring(0, info.length - 1)
            with(JsonUtils) { jsonStr.parseTo<TaobaoPicModel>() }?.data?.pcDescContent
                ?.replace(Regex("(?<!:)//"), "https://")
                ?.replace(
                    "https://assets.alicdn.com/kissy/1.0.0/build/imglazyload/spaceball.gif",
                    ""
                )?.let {
                    presenter.view.requestGoodsPicSuc(it)
                }
        }
    }
}
