// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a row of tabs bound to a ViewPager; a tab click
// selects its page.
package com.cmcm.cmgame.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class CmSlidingTabLayout extends HorizontalScrollView {
    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private boolean snapOnTabClick;

    public CmSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CmSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public static LinearLayout tabsContainerOf(CmSlidingTabLayout layout) {
        return layout.tabsContainer;
    }

    public static ViewPager viewPagerOf(CmSlidingTabLayout layout) {
        return layout.viewPager;
    }

    public static OnTabSelectListener tabSelectListenerOf(CmSlidingTabLayout layout) {
        return layout.listener;
    }

    public static boolean snapOnTabClickOf(CmSlidingTabLayout layout) {
        return layout.snapOnTabClick;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setSnapOnTabClick(boolean snap) {
        snapOnTabClick = snap;
    }

    /** One tab per page, titled with the page title. */
    public void setViewPager(final ViewPager pager) {
        viewPager = pager;
        tabsContainer.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = tabsContainer.indexOfChild(v);
                    if (pager.getCurrentItem() != position) {
                        pager.setCurrentItem(position, !snapOnTabClick);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
