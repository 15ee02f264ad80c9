// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: the native express (template) ad it hands out, a blank
// grey view as tall as the slot's express height (dp). render() reports onRenderSuccess with that view; as the SDK does, onAdShow follows when
// the view is put on screen and onAdClicked when it is tapped, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

final class BlankExpressAd implements TTNativeExpressAd {
    /** The SDK's interaction type for an ad that opens a page. */
    static final int INTERACTION_BROWSER = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    BlankExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void render() {
        final View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumHeight((int) (slot.expressHeight * context.getResources().getDisplayMetrics().density));
        view.setContentDescription("ad");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, INTERACTION_BROWSER);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, INTERACTION_BROWSER);
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    /** Only the template ads fill, never the pop-up (interaction) ones: nothing to show. */
    @Override
    public void showInteractionExpressAd(Activity activity) {
    }
}
