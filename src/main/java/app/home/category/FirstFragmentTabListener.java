/*
 * Styles custom tab views when the selection changes. The selected tab's title and subtitle enter
 * the selected state and its indicator is shown, while the tab being left reverts both and removes
 * its indicator. Reselecting a tab changes nothing.
 */
package app.home.category;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.first.FirstFragment;
import com.juzhe.www.R;

// 切换选中Tab的标题、副标题和指示器状态
public final class FirstFragmentTabListener
    implements TabLayout.OnTabSelectedListener {

  public final FirstFragment fragment;

  public FirstFragmentTabListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {

    // Tabs without a custom view are ignored. The custom view must contain titleTv, subTitleTv and
    // indicatorTv, which are looked up through fragment.getView.
    if (tab != null && tab.getCustomView() != null) {
      final TextView tabTitle;
      final TextView tabSubTitle;
      final TextView tabIndicator;

      View titleView = tab.getCustomView();
      // The custom view is read again for each child lookup, and each read has its own null
      // branch.
      if(null != titleView){
        tabTitle = fragment.getView((R.id.titleTv), titleView);
      }else{
        throw new NullPointerException();
      }

      View subTitleView = tab.getCustomView();
      if(null != subTitleView){
        tabSubTitle = fragment.getView((R.id.subTitleTv), subTitleView);
      }else{
        throw new NullPointerException();
      }


      View indicatorView = tab.getCustomView();
      if(null != indicatorView){
        tabIndicator = fragment.getView((R.id.indicatorTv), indicatorView);
      }else{
        throw new NullPointerException();
      }

      // setSelected lets any state-list colors or drawables on these TextViews switch to their
      // selected look.
      tabTitle.setSelected(true);
      tabSubTitle.setSelected(true);
      tabIndicator.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    if (tab != null && tab.getCustomView() != null) {

      final TextView tabTitle;
      final TextView tabSubTitle;
      final TextView tabIndicator;

      View titleView = tab.getCustomView();
      if(null != titleView){
        tabTitle =  fragment.getView(R.id.titleTv, titleView);
      }else{
        throw new NullPointerException();
      }

      View subTitleView = tab.getCustomView();
      if(null != subTitleView){
        tabSubTitle = fragment.getView((R.id.subTitleTv), subTitleView);
      }else{
        throw new NullPointerException();
      }

      View indicatorView = tab.getCustomView();
      if(null != indicatorView){
        tabIndicator = fragment.getView((R.id.indicatorTv), indicatorView);
      }else{
        throw new NullPointerException();
      }

      tabTitle.setSelected(false);
      tabSubTitle.setSelected(false);
      // Unlike the subtitle handling in the app bar listener, GONE frees the indicator's space in
      // unselected tabs.
      tabIndicator.setVisibility(View.GONE);
    }
  }
}
