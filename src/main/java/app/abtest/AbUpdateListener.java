/*
 * Update listener that logs each finished update. When the list type is positive and fn is true,
 * it asks AbTestReporter for a delayed report. It always returns false.
 */
package app.abtest;

import pelvato.api.FeatureCheck;
import app.log.LogFacade;

public final class AbUpdateListener implements FeatureCheck {

    @Override
    public boolean check(int abiListType, boolean fn) {
        LogFacade.info("abtrepter", "on update finish " + abiListType + " isFromRemote " + fn);
        if (abiListType > 0 && fn) {
            AbTestReporter.reportAfterUpdate();
        }
        return false;
    }
}
