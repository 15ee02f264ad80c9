package app.valnefen.yyy.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.alnotia.core.mvp.BasePresenter;

/**
 * Requests of the shake-for-red-packet screen (draw, winner list, goods list) and showing a feed
 * ad in a container; results go to its YyyView.
 */
public interface AdPresenter extends BasePresenter {
    /**
     * The request methods return nothing. Their results go to the screen's YyyView.
     */
    void requestCJ();

    void requestWD();

    void requestWQ();

    /** Shows {@code ad} in {@code view}; {@code action} runs once it is closed. */
    void showAD(ViewGroup view, TTNativeExpressAd ad, Function0<Unit> action);
}
