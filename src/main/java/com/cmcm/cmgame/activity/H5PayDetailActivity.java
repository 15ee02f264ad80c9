/*
 * Shows a payment web page inside the web host of the base H5 game activity. init reads the page
 * URL and title from the launching intent, or finishes when there is no intent. initView sets the
 * action-bar title, falling back to a fixed label when the title is empty, wires up the back
 * button and loads the URL. reload goes through the same loadPage path, and finish always hands
 * result code 1000 back to the caller.
 */
package com.cmcm.cmgame.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.LayoutIds;
import app.game.ViewIds;
import app.ui.listener.DetailBackClickListener;
import app.log.LogFacade;

/**
 * 支付游戏详情页
 */
public class H5PayDetailActivity extends BaseH5GameActivity {

    public TextView titleView;
    public String title;

    @Override
    public int getContentViewRsId() {
        return LayoutIds.cmgame_sdk_activity_h5_pay_detail_layout;
    }

    @Override
    public void init() {

        Intent intent = getIntent();
        if (intent != null) {
            gameUrl = intent.getStringExtra("ext_pay_url");
            title = intent.getStringExtra("ext_pay_title");
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();

        titleView = findViewById(ViewIds.cmgame_sdk_action_bar_title);

        if (TextUtils.isEmpty(title)) {
            titleView.setText("支付");
        } else {
            titleView.setText(title);
        }

        ImageView backBtn = findViewById(ViewIds.cmgame_sdk_back_btn);
        backBtn.setOnClickListener(new DetailBackClickListener(this));

        loadPage(false);
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that it is in place when the activity closes,
        // whichever path calls finish.
        setResult(1000);
        super.finish();
    }

    /**
     * isReload only appears in the debug log; a first load and a reload both load the same
     * gameUrl.
     */
    public final void loadPage(boolean isReload) {
        showErrorArea(false);
        LogFacade.debug(TAG, "reload isReload: " + isReload + " mUrl: " + gameUrl);
        webViewHost.loadUrl(gameUrl);
    }

    @Override
    public void onWebViewPageFinished(String url) {
        // do nothing
    }

    @Override
    public void reload() {
        // reload can arrive before the web host exists; returning here avoids calling loadUrl on
        // null.
        if (webViewHost == null) {
            return;
        }
        loadPage(true);
    }
}
