/*
 * When an update finishes with a positive list type and fn true, stores the current time under the
 * cloud config key, restarting CloudConfigManager's 30-minute interval. It always returns true.
 */
package app.abtest;

import pelvato.api.FeatureCheck;
import app.quavavo.util.SpHelper;

public final class CloudConfigUpdateListener implements FeatureCheck {

    @Override
    public boolean check(int abiListType, boolean fn) {
        if (abiListType > 0 && fn)
            SpHelper.putLong(CloudConfigManager.getCloudConfigKey(), System.currentTimeMillis());
        return true;
    }
}
