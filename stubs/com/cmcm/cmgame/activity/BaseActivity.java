// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): base of the SDK's simple pages. onCreate sets the
// layout from getContentViewRsId (when not 0), then runs init, initView, bindListeners and loadData.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class BaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentViewRsId();
        if (layout != 0) {
            setContentView(layout);
        }
        init();
        initView();
        bindListeners();
        loadData();
    }

    public int getContentViewRsId() {
        return 0;
    }

    public void init() {
    }

    public void initView() {
    }

    public void bindListeners() {
    }

    public void loadData() {
    }

    /** Colours the status bar (a "#rrggbb" colour) with dark or light icons. */
    public void applyStatusBar(String color, boolean dark) {
        Window window = getWindow();
        try {
            window.setStatusBarColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
