/*
 * Ad-loaded callback for ObtainFragmentClickListener. When the reward-video ad object arrives, it
 * closes the fragment's loading dialog. The ad itself is only checked for null, and a null ad
 * makes that check throw.
 */
package app.valnefen.reward;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletVideoLoadedHandler extends Lambda<Unit>
    implements Function1<TTRewardVideoAd, Unit> {

  public WalletVideoLoadedHandler(ObtainFragmentClickListener host) {
    super(1);
    this.host = host;
  }

  @Override
  public Unit invoke(TTRewardVideoAd it) {
    if (it == null) {
      Intrinsics.checkParameterIsNotNull(it, "it");
    }
    host.fragment.getLoadingDialog().dismiss();
    return Unit.INSTANCE;
  }

  public final ObtainFragmentClickListener host;
}
