package com.jr.android.ui.setting;

import android.widget.TextView;

import app.ResourceIds;
import app.filter.DensityUtils;
import app.setting.callbacks.MobileChangeClickListener;
import app.util.StatusBarUtils;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

/**
 * Shows the bound phone number (masked) and leads to changing it.
 */
public final class ShowMobileActivity extends BaseActivity {

    /**
     * No isUsingBaseLayout override here, so the base layout is used.
     */
    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_show_mobile;
    }

    @Override
    public void onInitLayout() {
        TextView mobileTv = findViewById(ResourceIds.mobileTv);
        // Shows the number masked by mobileStar, taken from the user info held by App.
        mobileTv.setText(DensityUtils.INSTANCE.mobileStar(App.Companion.getInstance().userInfo().data.phone));
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onBindListener() {
        findViewById(ResourceIds.modifyBtn).setOnClickListener(new MobileChangeClickListener(this));
    }

    @Override
    public void start() {
    }
}
