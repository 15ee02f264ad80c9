/*
 * Reacts to the home app bar moving between expanded, collapsed and in-between states. Each change
 * toggles the parent's category strip, the scroll-to-top fab, pull-to-refresh and the subtitle of
 * every tab. Each branch looks its views up again through fragment.getView(), so the fragment's
 * view must exist when a state change arrives. The fab carries a Boolean tag alongside its
 * visibility, and that tag is true only while the bar is collapsed. Pull-to-refresh is switched on
 * only in the EXPANDED branch, so a refresh can start only when the bar is fully open.
 */
package app.home.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;
import app.list.listener.AppBarStateChangeListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.first.FirstFragment;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFragmentAppBarListener
    extends AppBarStateChangeListener {

  public final FirstFragment fragment;

  public FirstFragmentAppBarListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Requires non-null arguments. Every branch sets all four pieces of UI, so the result depends
   * only on the latest state and not on the order of earlier calls.
   */
  @Override
  public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {

    Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
    Intrinsics.checkParameterIsNotNull(state, "state");
    switch (state) {
      // Fully expanded: categories are shown, the fab is hidden with tag false, refresh is
      // re-enabled and each tab subtitle is shown.
      case EXPANDED:
        // 展开申明，展开时
        fragment.getParent().setCategoryVisible(true);
        FloatingActionButton fab =  fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab, "fab");
        fab.setVisibility(View.GONE);
        ImageButton fab1 = fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab1, "fab");
        fab1.setTag(false);
        SwipeRefreshLayout sw = fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(sw, "refreshLayout");
        sw.setEnabled(true);
        TabLayout tab = fragment.getView().findViewById(ResourceIds.tabLayout);
        Intrinsics.checkExpressionValueIsNotNull(tab, "tabLayout");
        // Tabs are read by index up to the count taken here. A null Tab is skipped, but a tab
        // without a custom view throws NullPointerException, so every tab must be built with a
        // custom view holding subTitleTv.
        int tabCount = tab.getTabCount();
        for(int i = 0; i < tabCount; ++i) {
          TabLayout tabLayout = fragment.getView().findViewById(ResourceIds.tabLayout);
          TabLayout.Tab tab2 = tabLayout.getTabAt(i);
          if (tab2 != null) {
            View customView = tab2.getCustomView();
            if (customView == null) {
              throw new NullPointerException();
            }
            TextView subTv = fragment.getView(R.id.subTitleTv, customView);
            subTv.setVisibility(TextView.VISIBLE);
          }
        }

        break;
      // Fully collapsed: categories are hidden, the fab is shown with tag true, refresh is
      // disabled and subtitles are made invisible.
      case COLLAPSED:
        // 伸缩申明，收缩时
        fragment.getParent().setCategoryVisible(false);
        ImageButton fab3 = fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab3, "fab");
        fab3.setTag(true);
        FloatingActionButton fab4 = fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab4, "fab");
        fab4.setVisibility(View.VISIBLE);
        ViewGroup refreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        // Disabling only when the layout is currently enabled skips a redundant setEnabled call;
        // the end state is disabled either way.
        if (refreshLayout.isEnabled()) {
          SwipeRefreshLayout sw2 = fragment.getView().findViewById(ResourceIds.refreshLayout);
          Intrinsics.checkExpressionValueIsNotNull(sw2, "refreshLayout");
          sw2.setEnabled(false);
        }

        TabLayout tab3 = fragment.getView().findViewById(ResourceIds.tabLayout);
        Intrinsics.checkExpressionValueIsNotNull(tab3, "tabLayout");
        int tabCount2 = tab3.getTabCount();
        for(int i = 0; i < tabCount2; ++i) {
          TabLayout tabLayout = fragment.getView().findViewById(ResourceIds.tabLayout);
          TabLayout.Tab tab2  = tabLayout.getTabAt(i);
          if (tab2 != null) {
            View customView = tab2.getCustomView();
            if (customView == null) {
              throw new NullPointerException();
            }
            TextView subTv = fragment.getView(R.id.subTitleTv, customView);
            // INVISIBLE rather than GONE keeps the subtitle's space, so tab heights do not change
            // while the bar is collapsed.
            subTv.setVisibility(TextView.INVISIBLE);
          }
        }

        break;
      // Any other state, such as partway scrolled, is handled like expanded except that refresh is
      // turned off, so a pull in mid-scroll cannot start a reload.
      default:
        // 伸缩申明，中间状态时
        fragment.getParent().setCategoryVisible(true);
        ImageButton fab5 = fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab5, "fab");
        fab5.setTag(false);
        FloatingActionButton fab6 = fragment.getView().findViewById(ResourceIds.fab);
        Intrinsics.checkExpressionValueIsNotNull(fab6, "fab");
        fab6.setVisibility(View.GONE);
        ViewGroup refreshLayout2 = fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout2, "refreshLayout");
        if (refreshLayout2.isEnabled()) {
          SwipeRefreshLayout sw3 = fragment.getView().findViewById(ResourceIds.refreshLayout);
          Intrinsics.checkExpressionValueIsNotNull(sw3, "refreshLayout");
          sw3.setEnabled(false);
        }

        TabLayout tab4 = fragment.getView().findViewById(ResourceIds.tabLayout);
        Intrinsics.checkExpressionValueIsNotNull(tab4, "tabLayout");
        int tabCount3 = tab4.getTabCount();
        for(int i = 0; i < tabCount3; ++i) {
          TabLayout tabLayout = fragment.getView().findViewById(ResourceIds.tabLayout);
          TabLayout.Tab tab2  = tabLayout.getTabAt(i);
          if (tab2 != null) {
            View customView = tab2.getCustomView();
            if (customView == null) {
              throw new NullPointerException();
            }
            TextView subTv = fragment.getView(R.id.subTitleTv, customView);
            subTv.setVisibility(TextView.VISIBLE);
          }
        }

    }

  }

  /**
   * Only checks the layout for null and passes the offset unchanged to the base listener.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
    super.onOffsetChanged(appBarLayout, i);

  }
}
