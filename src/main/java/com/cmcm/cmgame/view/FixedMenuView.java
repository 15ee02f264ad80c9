/*
 * A horizontal bar with a refresh button and a close button inflated from a layout. Clicks on
 * either button are forwarded to the OnMenuClickListener set through setOnItemClickListener; while
 * none is set, clicks do nothing. updateRefreshIcon lets the host swap the refresh button's icon.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.juzhe.www.R;
import app.game.LayoutIds;
import app.game.ViewIds;

public class FixedMenuView extends LinearLayout implements View.OnClickListener {
    public ImageView refreshButton;
    public ImageView closeButton;

    public FixedMenuView(Context context) {
        super(context);
        initViews();
    }

    public FixedMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FixedMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this. It sets orientation, background and gravity on this layout
     * before attaching the children, so the buttons can be found by id right after inflation.
     */
    public final void initViews() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.cmgame_sdk_h5_game_refresh_bg);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(LayoutIds.cmgame_sdk_fixed_menu, this, true);
        refreshButton = findViewById(ViewIds.cmgame_sdk_refresh_button);
        refreshButton.setOnClickListener(this);
        closeButton = findViewById(ViewIds.cmgame_sdk_close_button);
        closeButton.setOnClickListener(this);
    }

    public void updateRefreshIcon(boolean isMorePage, boolean isNetWorkConnected) {
        //两个条件都满足时显示三个小点，其余情况显示刷新按钮
        if (isMorePage && isNetWorkConnected) {
            refreshButton.setImageResource(R.drawable.cmgame_sdk_ic_more);
        } else {
            refreshButton.setImageResource(R.drawable.cmgame_sdk_h5_refresh);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the two stored buttons; a click from any other view
        // is ignored.
        if (v == refreshButton) {
            if (menuListener != null) {
                menuListener.onRefresh();
            }
        } else if (v == closeButton) {
            if (menuListener != null) {
                menuListener.onClose();
            }
        }
    }

    public interface OnMenuClickListener {
        void onRefresh();

        void onClose();
    }

    /**
     * Read at click time, so it can be set or replaced at any point after construction.
     */
    public OnMenuClickListener menuListener;

    public void setOnItemClickListener(OnMenuClickListener listener) {
        menuListener = listener;
    }

}
