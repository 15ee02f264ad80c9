/*
 * Watches every resumed activity and compares its local class name with the reward ad activity
 * list, then the full screen ad list. On a match it shows the floating remove-ad view with source
 * 7 for a reward activity, or source 8 for a full screen one. Only onActivityResumed does work;
 * the other lifecycle callbacks are empty. FloatingAdManager.register installs it on the
 * application.
 */
package app.membership;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import game.ad.interaction.AdActivityHelper;
import app.log.LogFacade;

public final class AdRemovalLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public AdRemovalLifecycleCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogFacade.info("RemoveAdFloatingView", "onActivityResumed : " + activity.getLocalClassName());

        // Reward names are checked first, so a name present in both lists gets source 7. When no
        // name matches, nothing is shown and this initial value goes unused.
        int removeAdSource = 7;
        for (String adActivity : AdActivityHelper.rewardActivities) {
            if (TextUtils.equals(activity.getLocalClassName(), adActivity)) {
                removeAdSource = 7;
                FloatingAdManager.showFloatingView(activity, removeAdSource);
                return;
            }
        }

        for (String adActivity : AdActivityHelper.fullScreenActivities) {
            if (TextUtils.equals(activity.getLocalClassName(), adActivity)) {
                removeAdSource = 8;
                FloatingAdManager.showFloatingView(activity, removeAdSource);
                break;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
