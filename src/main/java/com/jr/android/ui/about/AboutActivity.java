/*
 * Builds the about screen by supplying its layout, subscribing to the "appUpgrade" event and
 * setting a light status bar. It then fetches the app version name through AppUtils twice, with
 * two different callbacks, and hands clicks on the version-check text to a shared listener.
 * Finally, it shows the upgrade hint only when Bugly has upgrade info and ticks the debug checkbox
 * from the app's debug flag.
 */
package com.jr.android.ui.about;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ResourceIds;
import app.about.AboutVersionInvoker;
import app.about.BetaUpgradeHandler;
import app.about.UpgradeCheckClickListener;
import app.about.VersionNameChangedHandler;
import app.util.AppUtils;
import com.juzhe.www.R;
import com.tencent.bugly.beta.Beta;

import app.core.base.BaseApp;
import app.util.StatusBarUtils;
import app.event.EventBus;

public final class AboutActivity extends com.jr.android.BaseActivity {
    /**
     * The version name is delivered to a VersionNameChangedHandler that is given this activity, so
     * calling this again refreshes the version display.
     */
    public final void changeVersion() {
        AppUtils.INSTANCE.getAppVersionName(this, new VersionNameChangedHandler(this));
    }
    
    @java.lang.Override()
    public void start() {
        // The 0 and 8 passed below are View.VISIBLE and View.GONE.
        View view = findViewById(ResourceIds.upgradeHint);
        // The hint is shown only when Bugly has upgrade info available
        view.setVisibility(Beta.getUpgradeInfo() != null ? 0 : 8);
    }
    
    @java.lang.Override()
    public int onResultLayoutResId() {
        return R.layout.activity_about;
    }
    
    @java.lang.Override()
    public void onInit() {
        // Registering with this activity as owner routes events under the "appUpgrade" key to
        // BetaUpgradeHandler.
        EventBus.INSTANCE.addListener(this, new BetaUpgradeHandler(this), "appUpgrade");
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }
    
    @java.lang.Override()
    public void onBindListener() {
        AppUtils.INSTANCE.getAppVersionName(this, new AboutVersionInvoker(this));
        ((TextView) findViewById(ResourceIds.checkVersionTv)).setOnClickListener(UpgradeCheckClickListener.INSTANCE);
    }
    
    @android.annotation.SuppressLint(value = {"SetTextI18n"})
    @java.lang.Override()
    public void onInitLayout() {
        changeVersion();
        CheckBox box = (CheckBox) findViewById(ResourceIds.changeCb);
        // The checkbox reflects BaseApp's debug flag at the time the layout is initialised.
        box.setChecked(BaseApp.Companion.isDebug());
    }
    
    public AboutActivity() {
        super();
    }
}
