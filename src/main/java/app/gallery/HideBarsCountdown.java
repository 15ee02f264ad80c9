/*
 * Per-tick consumer that darkens the held activity's pager background, using each tick value as
 * the alpha of black. Once a tick reaches 254, it hides the system UI, the toolbar and the action
 * container. The Object overloads unbox values as Number to long, and onAccept ignores its value.
 */
package app.gallery;

import android.graphics.Color;
import android.view.ViewGroup;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import lib.core.async.listener.Consumer;

import java.util.concurrent.Future;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

public final class HideBarsCountdown implements Consumer {

    public final SelectorAndShowActivity activity;

    public HideBarsCountdown(SelectorAndShowActivity selectorAndShowActivity) {
        super();

        activity = selectorAndShowActivity;
    }

    public void onAccept(long value) {
    }

    @Override
    public void onAccept(Object value) {
        onAccept(((Number) value).longValue());
    }

    public void onNext(long currentSecond) {
        // The flag and the future belong to the activity. cancel(true) may interrupt the task, yet
        // this tick still runs to the end below.
        if (activity.cancelHideTask) {
            Future future = activity.hideTaskFuture;
            if (future != null)
                future.cancel(true);


        }

        if (currentSecond >= 254L) {
            activity.getViewPager().setSystemUiVisibility(4871);
            ViewGroup toolbar = activity.getToolbar();
            if (toolbar == null) {
                Intrinsics.throwNpe();
                throw null;
            }


            toolbar.setVisibility(8);
            activity.getActionContainer().setVisibility(8);
        }

        // For example, tick 128 gives half-transparent black; each tick's alpha is also logged.
        int alpha = (int) currentSecond;
        activity.getViewPager().setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        Logger2.e(Integer.valueOf(alpha));
    }

    @Override
    public void onNext(Object value) {
        onNext(((Number) value).longValue());
    }
}
