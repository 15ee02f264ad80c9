/*
 * Keeps its child placed below the scrolling_header view, at the collapsed-header height plus the
 * search height. When the header is translated, the child is shifted further by the cached
 * header's translation, scaled by how far the header has moved relative to its own height.
 */
package com.jr.android.widget.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.log.Logger2;

import com.juzhe.www.R;

import java.lang.ref.WeakReference;

/*
 * 列表滑动的时候 cateGroy 也滑动
 */
public class CategoryFloatBehavior extends CoordinatorLayout.Behavior<View> {
    public WeakReference<View> dependentView;
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public CategoryFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            // Cached on each match; getDependentView and onDependentViewChanged rely on this
            // having run first.
            dependentView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    public final View getDependentView() {
        return dependentView.get();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Resources resources = getDependentView().getResources();
        Logger2.e("dependency.getTranslationY():" + dependency.getTranslationY());

        float translateY = resources.getDimension(R.dimen.collapsed_header_height) + resources.getDimension(R.dimen.init_search_height);

        // For example, with header height 600 and translationY -300, percent is 0.5. If the cached
        // view is that same header, 0.5 × -300 moves the child up by 150, so the shift grows with
        // the square of the header offset.
        float percent = Math.abs(dependency.getTranslationY() / dependency.getHeight());
        if (percent != 0) {
            Logger2.e("getDependentView().getTranslationY():" + getDependentView().getTranslationY());
            //dependency  在滑动
            translateY += percent * getDependentView().getTranslationY();
        }
        // With the header at rest, percent is 0 and the child stays at the full base offset.
        child.setTranslationY(translateY);
        return true;
    }
}
