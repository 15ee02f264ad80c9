/*
 * An upgrade listener that, when upgrade info is present, sends an Intent carrying the isManual
 * flag on the app event bus under "appUpgrade"; ret and isSilence are not used.
 */
package app.core.base;

import android.content.Intent;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import app.event.EventBus;

public final class UpgradeCallback implements UpgradeListener {

    public static final UpgradeCallback INSTANCE = new UpgradeCallback();

    @Override
    public final void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence) {
        if (upgradeInfo != null) {
            EventBus.INSTANCE.send(new Intent().putExtra("isManual", isManual), "appUpgrade");
        }

    }
}
