/*
 * Requests a native express ad sized to a container view. run creates an AdLoader lazily through
 * AdNativeFactory and fills its ad slot from the view's measured size. It then passes the lazy
 * loader, a property reference and the view to VideoAdLoadListener, which receives the load
 * result. Sizes are read when run executes, so a view that has not been measured yet yields zero
 * width and height.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import app.ad.reward.AdLoader;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
public final class AdLoadRunnable2 implements Runnable {
	public final View view;
	public final YuanbaoDialogBinder holder;
	@Override
	public final void run() {
		View viewAdContainer = view;
		// AdNativeFactory gets this runnable so that its invoke can reach the holder's activity.
		// The loader is only built on the first getValue call below.
		Lazy adLoaderLazy = LazyKt.lazy(new AdNativeFactory(this));
		KProperty property = Reflection.property0(new PropertyReference0Impl(SigninRedpacketActivity.class, "mTTAdNative", "<v#0>", 0));
		
		AdLoader adLoader = (AdLoader) adLoaderLazy.getValue();
		int picWidth = viewAdContainer.getMeasuredWidth();
		int picHeight = viewAdContainer.getMeasuredHeight();
		// the ad is sized to fill the measured container: the image in pixels, the express view in dp
		float density = viewAdContainer.getResources().getDisplayMetrics().density;
		adLoader.getAdSlot()
		.setImageAcceptedSize(picWidth, picHeight)
		.setExpressViewAcceptedSize(picWidth / density, picHeight / density);
		adLoader.getMTTAdNative().loadNativeExpressAd(adLoader.getAdSlot().build(), new VideoAdLoadListener(adLoaderLazy, property, viewAdContainer));
	}

	public AdLoadRunnable2(View view, YuanbaoDialogBinder holder) {
		this.view = view;
		this.holder = holder;
	}
}
