/*
 * Adds a remove-ad view to the first window whose content area can be found, without needing an
 * Activity reference. It reflects on android.view.WindowManagerGlobal to list every view root
 * name, fetches each root view, and descends through first children looking for a FrameLayout with
 * id android.R.id.content. It adds a RemoveAdView there, at the top start with a 5 dp top margin,
 * then stops. Any reflection or cast failure is caught and printed, and the call then adds
 * nothing.
 */
package app.membership;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.filter.ScreenUtils;

import com.cmcm.cmgame.membership.view.RemoveAdView;

import java.lang.reflect.Method;

public class RemoveAdInjector {

    public static void injectRemoveAdView(Context context, int removeAdSource) {
        try {
            // WindowManagerGlobal is not public API, so these lookups can fail on some Android
            // versions and end in the catch below.
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");

            Method getInstanceMethod = windowManagerGlobalClass.getMethod("getInstance");
            Object windowManagerGlobalInstance = getInstanceMethod.invoke(null);

            Method getViewRootNamesMethod = windowManagerGlobalClass.getMethod("getViewRootNames");
            String[] viewRootNames = (String[]) getViewRootNamesMethod.invoke(windowManagerGlobalInstance);

            Method getRootViewMethod = windowManagerGlobalClass.getMethod("getRootView", String.class);

            // Windows are tried in the order getViewRootNames returns; only the first matching
            // window gets the view.
            for (String viewRootName : viewRootNames) {
                View viewRoot = (View) getRootViewMethod.invoke(windowManagerGlobalInstance, viewRootName);

                if (viewRoot instanceof FrameLayout) {
                    // Expects the content frame to be the first child of the root's first child;
                    // any other shape is skipped.
                    View decorView = ((FrameLayout) viewRoot).getChildAt(0);

                    if (decorView instanceof FrameLayout) {
                        View view = ((FrameLayout) decorView).getChildAt(0);

                        if (view instanceof FrameLayout) {
                            FrameLayout contentLayout = (FrameLayout) view;

                            // Android上的内容:android.R.id.content
                            if (contentLayout.getId() == android.R.id.content) {
                                RemoveAdView removeAdView = new RemoveAdView(context);
                                removeAdView.setSource(removeAdSource);
                                removeAdView.applyStyle(102);

                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                params.gravity = Gravity.TOP | Gravity.START;
                                params.topMargin = ScreenUtils.dip2px(context, 5f);

                                // Each successful call adds one more view; nothing here checks for
                                // an existing one.
                                contentLayout.addView(removeAdView, params);

                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are printed only, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
