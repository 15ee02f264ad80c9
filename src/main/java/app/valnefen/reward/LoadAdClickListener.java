/*
 * On click, loads a vertical reward video through RewardVideoService for the fragment's activity.
 * It passes four callbacks: VideoAdHandler, a no-op, a retry toast and a request for ad type "2".
 */
package app.valnefen.reward;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ad.reward.RewardVideoService;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

public final class LoadAdClickListener implements View.OnClickListener {
    public final EarnFragment fragment;

    public LoadAdClickListener(EarnFragment earnFragment) {
        this.fragment = earnFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment with no activity makes the click throw NullPointerException instead of
        // loading.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        (new RewardVideoService(activity, TTAdConstant.VERTICAL, "YOUR_AD_CODE_ID")).loadAd(new VideoAdHandler(this), NoopAction2.INSTANCE, new RetryToastAction(this), new RequestYYYAction2(this));
    }
}
