/*
 * Click handler for a tab view in CmSlidingTabLayout. It finds the tab's index among the
 * container's children and moves the pager there when the index differs. It then tells the
 * optional select listener; tapping the tab already shown reports a reselect instead.
 */
package app.view.handlers.tabs;

import android.view.View;

import com.cmcm.cmgame.view.tablayout.CmSlidingTabLayout;

public class TabViewClickListener implements View.OnClickListener {
    public final CmSlidingTabLayout layout;

    public TabViewClickListener(CmSlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        int position = CmSlidingTabLayout.tabsContainerOf(layout).indexOfChild(v);
        // indexOfChild returns -1 when the view is not in the container, and the click is then
        // ignored.
        if (position != -1) {
            if (CmSlidingTabLayout.viewPagerOf(layout).getCurrentItem() != position) {
                // With snapping on, the pager jumps straight to the page; otherwise
                // setCurrentItem(position) scrolls there with animation.
                if (CmSlidingTabLayout.snapOnTabClickOf(layout)) {
                    CmSlidingTabLayout.viewPagerOf(layout).setCurrentItem(position, false);
                } else {
                    CmSlidingTabLayout.viewPagerOf(layout).setCurrentItem(position);
                }

                // The listener is told after the pager has moved, and the null check lets the
                // layout work with no listener set.
                if (CmSlidingTabLayout.tabSelectListenerOf(layout) != null) {
                    CmSlidingTabLayout.tabSelectListenerOf(layout).onTabSelect(position);
                }
            } else if (CmSlidingTabLayout.tabSelectListenerOf(layout) != null) {
                CmSlidingTabLayout.tabSelectListenerOf(layout).onTabReselect(position);
            }
        }
    }
}
