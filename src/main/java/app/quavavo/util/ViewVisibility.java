/*
 * Decides whether a view counts as shown. The view and up to five of its ancestors must be
 * VISIBLE, and at least 80% of its area must lie in its visible rectangle on screen.
 */
package app.quavavo.util;

import android.graphics.Rect;
import android.view.View;

/**
 * 视图可见性检查工具类
 */
public class ViewVisibility {

    /**
     * 是否可见（最多检查5层父视图，且可见面积不少于80%）
     *
     * @param targetView 目标视图
     * @return 是否可见
     */
    public static boolean isViewVisible(View targetView) {
        if (targetView == null || targetView.getVisibility() != View.VISIBLE || targetView.getParent() == null) {
            return false;
        }

        View tempView = targetView;

        int level = 0;
        do {
            // Stops at the fifth ancestor or at a parent that is not a View, such as the view
            // root, so ancestors above those are not checked.
            if (tempView == null || level >= 5 || !(tempView.getParent() instanceof View)) {
                break;
            }
            ++level;
            tempView = (View) tempView.getParent();
            if (tempView != null && tempView.getVisibility() != View.VISIBLE) {
                return false;
            }
        } while (true);

        Rect rect = new Rect();
        // Returns false when no part of the view is on screen.
        if (!targetView.getGlobalVisibleRect(rect)) {
            return false;
        }

        int targetViewSquare = targetView.getWidth() * targetView.getHeight();//占比广告尺寸
        int visibleSquare = rect.width() * rect.height();//显示的广告尺寸
        // A 100×200 view needs 16000 visible pixels: a visible 100×160 passes, while 100×150
        // (15000) fails.
        return visibleSquare >= targetViewSquare * (double) 0.80f;
    }
}
