/*
 * Receives the server's answer to the reward request made after an ad loads. A success passes the
 * ad and the returned data to the view's requestCJSuc, and other outcomes only show the server's
 * message. At the end the dialog is hidden and, unless voice is off, an end sound plays.
 */
package app.valnefen.yyy.ads;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jr.android.model.YYYModel;

import app.net.callback.JsonCallback;
import app.prefs.AppPrefs;
import app.util.AppUtils;

public final class AdRewardCallback extends JsonCallback<YYYModel.DataBean> {
    public final TTNativeExpressAd ad;
    public final AdLoadListener owner;

    public AdRewardCallback(TTNativeExpressAd ad, AdLoadListener owner) {
        super();
        this.ad = ad;
        this.owner = owner;
    }

    @Override
    public void suc(YYYModel.DataBean value) {
        owner.presenter.getView().requestCJSuc(ad, value);
    }

    @Override
    public void sucOther(YYYModel.DataBean value, int pos, String message) {
        AppUtils.INSTANCE.toast(message);
    }

    @Override
    public void onEnd() {
        owner.presenter.getView().hideDialog();
        // The voice flag defaults to true, so the sound plays when the preference was never set.
        if (!AppPrefs.INSTANCE.getValue("isPlayVoiceYYY", true).booleanValue()) {
            return;
        }
        AudioPlayer.INSTANCE.play(owner.presenter.getActivity(), "yyyend.wav", new EmptyProgressListener());
    }

}
