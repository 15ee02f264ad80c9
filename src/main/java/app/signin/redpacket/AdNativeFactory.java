/*
 * Zero-argument Kotlin function that builds an AdLoader for the activity reached through the host
 * runnable's holder, using a fixed code id string.
 */
package app.signin.redpacket;

import app.ad.reward.AdLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AdNativeFactory extends Lambda<AdLoader> implements Function0<AdLoader> {

    public final AdLoadRunnable2 host;

    public AdNativeFactory(AdLoadRunnable2 host) {
        super(0);
        this.host = host;
    }

    @Override
    public final AdLoader invoke() {
        return new AdLoader(host.holder.activity.getActivity(), "YOUR_AD_CODE_ID");
    }
}
