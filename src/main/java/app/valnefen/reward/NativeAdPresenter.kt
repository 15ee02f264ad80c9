/*
 * Presenter contract for requesting ads by id and showing a native express ad in a container, with
 * an optional click callback.
 */
package app.valnefen.reward

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import org.alnotia.core.mvp.BasePresenter

interface NativeAdPresenter: BasePresenter {
    fun requestYYY(adId: String)

    fun showAD(view: ViewGroup, ad: TTNativeExpressAd, onClick: ()->Unit = NoopAction.INSTANCE)
}
