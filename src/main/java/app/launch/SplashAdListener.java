/*
 * Keeps the launcher screen in step with the splash ad's lifecycle. Ticks rewrite the countdown
 * text, and presenting hides the static launcher image. Dismissal allows jumping and calls go(),
 * while a click only allows jumping. When no ad comes, go() runs through SplashSkipAction after a
 * delay based on the activity's fetchSplashADTime and minSplashTimeWhenNoAD.
 */
package app.launch;

import android.widget.ImageView;
import android.widget.TextView;

import app.log.Logger2;
import app.ResourceIds;

import com.jr.android.ui.LauncherActivity;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.alnotia.async.ActionExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.math.MathKt;

import java.util.Arrays;

public final class SplashAdListener implements SplashADListener {
    public SplashAdListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onADExposure() {
        Logger2.e("广告曝光");
    }

    @Override
    public void onADTick(long j) {
        Logger2.e("onADTick");
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.countDownTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "countDownTv");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Remaining milliseconds become whole seconds, rounding half up: 3400 ms shows 3 and 3500
        // ms shows 4.
        Object[] objArr = {Integer.valueOf(MathKt.roundToInt(((float) j) / 1000.0f))};
        String format = String.format("%s秒跳过", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }

    @Override
    public void onADDismissed() {
        Logger2.e("广告消失/结束");
        this.activity.setCanJump(true);
        this.activity.go();
    }

    @Override
    public void onADPresent() {
        Logger2.e("onADPresent");
        ImageView imageView = (ImageView) this.activity.findViewById(ResourceIds.launcherIv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "launcherIv");
        // 8 is View.GONE, so the launcher image also stops taking up layout space.
        imageView.setVisibility(8);
    }

    @Override
    public void onADClicked() {
        Logger2.e("广告点击");
        this.activity.setCanJump(true);
    }

    @Override
    public void onNoAD(AdError adError) {
        // Keep the splash screen up for the remaining part of the minimum display time
        long currentTimeMillis = System.currentTimeMillis() - this.activity.fetchSplashADTime;
        // The delay is the minimum minus the elapsed time, floored at 0. With a 2000 ms minimum,
        // 500 ms elapsed waits 1500 ms, while 2500 ms elapsed goes at once.
        long j = currentTimeMillis > this.activity.minSplashTimeWhenNoAD ? 0 : this.activity.minSplashTimeWhenNoAD - currentTimeMillis;
        Logger2.e("没有广告： errorCode：" + (adError != null ? Integer.valueOf(adError.getErrorCode()) : null) + " errorMsg：" + (adError != null ? adError.getErrorMsg() : null) + " alreadyDelayMills:" + currentTimeMillis + " shouldDelayMills:" + j);
        ActionExecutor.INSTANCE.delay(new SplashSkipAction(this), j);
    }

    public final LauncherActivity activity;
}
