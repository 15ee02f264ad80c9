/*
 * Drives a floating child from the scrolling_header view's translation. It moves the child
 * vertically between positions derived from the collapsed-header, search and float-offset
 * dimensions. It blends the child's background between the init and collapsed colours, and
 * interpolates its right margin between the init and collapsed float margins. Every change to the
 * header re-runs the whole computation.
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

/**
 * 关注滑动变化
 * 2. 设置向下移动的距离: translationY
 * 3. 设置margin
 */
public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {
    public WeakReference<View> dependentView;
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            // Cached so getDependentView can reach the header's resources later; layoutDependsOn
            // must match before any change callback.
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
        Logger2.e("dependencyHeight:" + dependency.getHeight());
        // Equals 1 at rest and 0 once the header has moved up by (height - collapsed height), e.g.
        // height 600, collapsed 150 and translationY -225 give 1 - 225/450 = 0.5.
        float dependencyPercent = 1 - Math.abs(dependency.getTranslationY() / (float) (dependency.getHeight() - resources.getDimension(R.dimen.collapsed_header_height)));
        Logger2.e("dependencyPercent:"+dependencyPercent);
        Logger2.e("dependencyTranslationY:"+dependency.getTranslationY());
        float startHeight = resources.getDimension(R.dimen.collapsed_header_height) + resources.getDimension(R.dimen.init_search_height);//child final top
        Logger2.e("startHeight:"+startHeight);
        // transDiss is the header offset measured from startHeight, e.g. startHeight 250 and
        // translationY -100 give transDiss 150 and transProgress 1 - 150/250 = 0.4.
        float transDiss = dependency.getTranslationY()+startHeight;
        float transProgress = 1-Math.abs(transDiss/startHeight);
        Logger2.e("transProgress:"+transProgress);


        Logger2.e("transDiss:"+dependency.getTranslationY()+" startHeight:"+startHeight);
        float yMargin =  resources.getDimension(R.dimen.collapsed_float_offset_y);
        float finalTopYHeight = resources.getDimension(R.dimen.collapsed_header_height);

        // Scaled by transProgress, so the moving value shrinks toward 0 as |transDiss| approaches
        // startHeight.
        float translateY = (finalTopYHeight-Math.abs(transDiss)-yMargin*2)*transProgress;
        float translationY = dependency.getTranslationY();
        // The child is pinned at the collapsed header height unless the header has moved past
        // startHeight (transDiss negative) and the computed value does not exceed that height.
        if (!(transDiss < 0 && translateY <= finalTopYHeight)) {
            child.setTranslationY(resources.getDimension(R.dimen.collapsed_header_height));
        } else {
            Logger2.e("translateY:"+translateY);
            child.setTranslationY(translateY);
        }
        // At dependencyPercent 1 the init colour results, and at 0 the collapsed colour.
        child.setBackgroundColor((Integer) argbEvaluator.evaluate(dependencyPercent, resources.getColor(R.color.colorCollapsedFloatBackground), resources.getColor(R.color.colorInitFloatBackground)));

        float collapseMargin = resources.getDimension(R.dimen.collapsed_float_margin);
        // Linear blend, e.g. collapsed margin 8, init margin 16 and percent 0.5 give 12.
        float margin = collapseMargin + (resources.getDimension(R.dimen.init_float_margin) - collapseMargin) * dependencyPercent;
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.setMargins(0, 0, (int) margin, 0);
        // Re-setting the params applies the new right margin.
        child.setLayoutParams(lp);
        return true;
    }
}
