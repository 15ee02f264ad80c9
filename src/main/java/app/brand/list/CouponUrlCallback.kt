/*
 * Connects the coupon-URL request to the view: a dialog is shown on start and hidden on end, and
 * the returned string is forwarded on success.
 */
package app.brand.list

import app.net.callback.JsonCallback

class CouponUrlCallback(private val presenter: BrandListPresenter2):JsonCallback<String>(){
    override fun suc(value: String) {
        presenter.view.requestCouponUrlSuc(value)
    }

    override fun onStart() {
        presenter.view.showDialog()
    }

    override fun onEnd() {
        presenter.view.hideDialog()
    }

}
