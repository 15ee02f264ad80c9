package app.ad.page;

import android.app.Activity;
import android.app.Application;

import com.jr.android.App;

import java.util.Arrays;
import java.util.List;

/**
 * Closes the ad SDK's full-screen pages that are still open, e.g. once the user has bought the
 * membership that removes ads. Open pages are taken from the app's activity list.
 */
public final class AdActivityCleaner {
    private AdActivityCleaner() {
    }

    /** The Pangle pages that show reward and full-screen video ads. */
    public static String[] getAdActivityNames() {
        return new String[]{
                "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity",
                "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
                "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity",
                "com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity"
        };
    }

    /** Finishes every open activity whose class name is in {@code names}. */
    public static void finishActivities(Application application, String[] names) {
        if (!(application instanceof App) || names == null) {
            return;
        }
        List<String> targets = Arrays.asList(names);
        for (Activity activity : ((App) application).getActivities()) {
            if (targets.contains(activity.getClass().getName()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
