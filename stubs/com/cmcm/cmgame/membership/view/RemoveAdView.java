// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the "remove ads" (buy membership) button. Membership
// cannot be bought here, so the button stays hidden.
package com.cmcm.cmgame.membership.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class RemoveAdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int source;
    private int style;

    public RemoveAdView(Context context) {
        this(context, null);
    }

    public RemoveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void applyStyle(int style) {
        this.style = style;
    }

    public static int getSource(RemoveAdView view) {
        return view.source;
    }

    public static Handler getHandler(RemoveAdView view) {
        return view.handler;
    }

    /** Would show the button; it stays hidden since membership is not available. */
    public static void triggerShowAd(RemoveAdView view) {
        view.setVisibility(GONE);
    }

    public static void reportEventOf(RemoveAdView view, byte action) {
        Log.d("RemoveAdView", "event " + action + " source " + view.source + " style " + view.style);
    }
}
