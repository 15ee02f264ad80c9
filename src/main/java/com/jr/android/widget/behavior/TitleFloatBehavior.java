/*
 * Keeps its child at the collapsed-header height below the top of the scrolling_header layout.
 * When the header is translated, the child is shifted further by the cached header's translation,
 * scaled by the header's offset relative to its own height.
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

public class TitleFloatBehavior extends CoordinatorLayout.Behavior<View> {
    public WeakReference<View> dependentView;
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public TitleFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            // Cached on each match; getDependentView needs this before onDependentViewChanged
            // runs.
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
        float translateY = resources.getDimension(R.dimen.collapsed_header_height);
        // For example, with header height 600 and translationY -120, percent is 0.2. If the cached
        // view is that header, this adds -24 to the base offset.
        float percent = Math.abs(dependency.getTranslationY() / dependency.getHeight());
        if (percent != 0) {
            Logger2.e("getDependentView().getTranslationY():" + getDependentView().getTranslationY());
            translateY += percent * getDependentView().getTranslationY();
        }
        child.setTranslationY(translateY);
        return true;
    }
}
