package com.jr.android.ui.setting;

import app.setting.callbacks.LogoutClickListener;
import app.util.StatusBarUtils;

import com.jr.android.BaseActivity;
import com.juzhe.www.R;

/**
 * Account cancellation: explains it and, once confirmed, signs the user out to the login screen.
 */
public final class ShowLogoutActivity extends BaseActivity {

    /**
     * Own layout, no base layout.
     */
    @Override
    public boolean isUsingBaseLayout() {
        return false;
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_show_logout;
    }

    @Override
    public void onInitLayout() {
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onBindListener() {
        // Back and confirm both go to LogoutClickListener, so leaving by back passes through it
        // too.
        onClick(new LogoutClickListener(this), new int[]{R.id.backIv, R.id.confirmBtn});
    }

    @Override
    public void start() {
    }
}
