/*
 * Stateless scroll listener whose callback ignores every scroll event. The single shared INSTANCE
 * can be attached to any number of NestedScrollViews because it holds nothing.
 */
package app.income.shouyi;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public static final ScrollChangeListener INSTANCE = new ScrollChangeListener();

    public ScrollChangeListener() {
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
