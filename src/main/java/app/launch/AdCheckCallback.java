/*
 * Decides where the launcher goes after the ad-check request. A successful response whose data is
 * "on" shows the splash ad. Any other response, or a failed request, calls go() at once.
 */
package app.launch;

import app.upload.listener.ResponseCallback;

import com.jr.android.BaseActivity;
import com.jr.android.newModel.CheckAdModel;
import com.jr.android.ui.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdCheckCallback extends ResponseCallback<CheckAdModel> {
    public AdCheckCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CheckAdModel checkAdModel) {
        // areEqual is null-safe, so null data just fails the match. A null model, a code other
        // than SUC, or data other than "on" all fall through to go().
        if (checkAdModel != null && checkAdModel.getCode() == BaseActivity.Companion.getSUC() && Intrinsics.areEqual(checkAdModel.getData(), "on")) {
            this.activity.showGDTSplashAD();
        } else {
            this.activity.go();
        }
    }

    @Override
    public void onFailure(Throwable th, boolean z) {
        Intrinsics.checkParameterIsNotNull(th, "e");
        this.activity.go();
    }

    public final LauncherActivity activity;
}
