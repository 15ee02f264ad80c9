// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the floating view the app puts over a game page:
// shows the FloatItem's view and hands its clicks to the item.
package com.cmcm.cmgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.view.handlers.FloatItem;

public class GameMoveView extends FrameLayout {
    private FloatItem floatItem;

    public GameMoveView(Context context) {
        super(context);
    }

    public GameMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static FloatItem floatItemOf(GameMoveView view) {
        return view.floatItem;
    }

    public void setCmGameTopView(final FloatItem item) {
        floatItem = item;
        removeAllViews();
        View child = item.getView();
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        FrameLayout.LayoutParams params = item.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        addView(child, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                item.onClick(v);
            }
        });
        setVisibility(item.isNeedShowInGame() ? INVISIBLE : GONE);
    }

    /** Shows the item once the game is on screen. */
    public void show() {
        if (floatItem != null && floatItem.isNeedShowInGame()) {
            setVisibility(VISIBLE);
            if (floatItem.getScreenCallback() != null) {
                floatItem.getScreenCallback().onViewVisible();
            }
        }
    }

    public void release() {
        removeAllViews();
        floatItem = null;
    }
}
