/*
 * Ad-loaded callback for LoadRewardAdAction. When the reward-video ad object arrives, it closes
 * that action's fragment loading dialog. The ad is only checked for null, and a null ad makes the
 * check throw.
 */
package app.valnefen.reward;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoAdLoadedHandler extends Lambda<Unit>
    implements Function1<TTRewardVideoAd, Unit> {

  public VideoAdLoadedHandler(LoadRewardAdAction host) {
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

  public final LoadRewardAdAction host;
}
