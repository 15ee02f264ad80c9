/*
 * Fragment-side counterpart of StatusBarPaddingRunnable. The target view's height becomes its
 * measured height plus the status bar height, and it takes the source view's padding with the
 * status bar height added to the top.
 */
package app.datepicker.bind.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.filter.ScreenUtils;

public final class FragmentStatusBarPaddingRunnable implements Runnable {
    public final FragmentActivity activity;
    public final View sourceView;
    public final View targetView;

    @Override
    public final void run() {
        // The layout params are edited in place. The target must already be measured, because an
        // unmeasured view reports 0.
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        int measuredHeight = this.targetView.getMeasuredHeight();
        ScreenUtils instance = ScreenUtils.INSTANCE;
        FragmentActivity fragmentActivity = this.activity;
        // The activity is checked for null before each status height lookup, so a null activity
        // throws before any value is changed.
        Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "this");
        layoutParams.height = measuredHeight + instance.getStatusHeight(fragmentActivity);
        int paddingLeft = this.sourceView.getPaddingLeft();
        ScreenUtils instance2 = ScreenUtils.INSTANCE;
        FragmentActivity fragmentActivity2 = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(fragmentActivity2, "this");
        // For example, a source top padding of 8 px with a 24 px status bar gives a top padding of
        // 32 px.
        int statusHeight = instance2.getStatusHeight(fragmentActivity2) + this.sourceView.getPaddingTop();
        this.targetView.setPadding(paddingLeft, statusHeight, this.sourceView.getPaddingRight(), this.sourceView.getPaddingBottom());
    }

    public FragmentStatusBarPaddingRunnable(View view, FragmentActivity fragmentActivity, View view2) {
        this.targetView = view;
        this.activity = fragmentActivity;
        this.sourceView = view2;
    }
}
