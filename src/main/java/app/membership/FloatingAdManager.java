/*
 * Shows a remove-ad banner on ad activities through a lifecycle callback that is registered on the
 * application once. register creates AdRemovalLifecycleCallbacks and installs it only while the
 * static field is null, so repeated calls add nothing. That callback then calls showFloatingView
 * on each matching resume. addFloatingView wraps a RemoveAdView in a FrameLayout and adds it over
 * the activity content, centred at the top.
 */
package app.membership;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.game.ViewIds;
import app.filter.ScreenUtils;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;

import com.cmcm.cmgame.membership.view.RemoveAdView;

public class FloatingAdManager {

    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public static void initCallbacks() {
        lifecycleCallbacks = new AdRemovalLifecycleCallbacks();
    }

    public static void showFloatingView(Activity activity, int source) {
        addFloatingView(activity, source);
    }

    public static void addFloatingView(Activity activity, int source) {
        // Nothing is added while any view with id remove_ad_tv can be found in the activity's
        // hierarchy.
        View view = activity.findViewById(ViewIds.remove_ad_tv);
        if (view != null) {
            return;
        }

        FrameLayout parent = new FrameLayout(activity);
        ViewGroup.LayoutParams childParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        RemoveAdView child = new RemoveAdView(activity);
        child.setSource(source);
        child.applyStyle(102);

        parent.addView(child, childParams);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Top margin is given as 15 dp and converted by dip2px for this activity.
        params.topMargin = ScreenUtils.dip2px(activity, 15f);

        // addContentView adds the wrapper as an extra child of the content area rather than
        // replacing the activity layout.
        activity.addContentView(parent, params);
    }

    public static void register() {
        // The static field doubles as the registered flag, so only the first call registers the
        // callback with the application.
        if (lifecycleCallbacks == null) {
            initCallbacks();
            SdkGlobals.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            LogFacade.info("RemoveAdFloatingView", "register ");
        }
    }
}
