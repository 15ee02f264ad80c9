/*
 * Per-tick consumer that lightens the held activity's pager background, using the tick value plus
 * one as alpha and as every colour channel. It calls showAnim on each tick from 254 up, and it
 * cancels the activity's showTaskFuture while the cancelShowTask flag is set.
 */
package app.gallery;

import android.graphics.Color;

import lib.core.async.listener.Consumer;

import java.util.concurrent.Future;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

public final class ShowAnimCountdown implements Consumer {

    public final SelectorAndShowActivity activity;

    public ShowAnimCountdown(SelectorAndShowActivity selectorAndShowActivity) {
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
        if (activity.cancelShowTask) {
            Future future = activity.showTaskFuture;
            if (future != null)
                future.cancel(true);


        }

        if (currentSecond >= 254L) {
            activity.showAnim();
        }

        // For example, tick 0 gives argb(1,1,1,1) and tick 254 gives opaque white.
        int alpha = (int) ((float) currentSecond * 1.0F) + 1;
        activity.getViewPager().setBackgroundColor(Color.argb(alpha, alpha, alpha, alpha));
    }

    @Override
    public void onNext(Object value) {
        onNext(((Number) value).longValue());
    }
}
