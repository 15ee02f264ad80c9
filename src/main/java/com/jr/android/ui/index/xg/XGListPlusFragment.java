package com.jr.android.ui.index.xg;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ResourceIds;
import app.ui.index.xg.listeners.BackPressAction;
import app.ui.index.xg.listeners.ColumnArgsBuilder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.newModel.TabModel;
import com.juzhe.www.R;

import app.filter.ToolbarHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.alnotia.core.base.BaseFragment;
import org.alnotia.core.widgets.TabFragmentViewPager;
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter;

@Metadata(
   mv = {1, 1, 16},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\bH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014J\b\u0010\r\u001a\u00020\bH\u0016R\u0014\u0010\u0004\u001a\u00020\u00058VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0006\u00a8\u0006\u000e"},
   d2 = {"Lcom/jr/android/ui/index/xg/XGListPlusFragment;", "Lorg/alnotia/core/base/BaseFragment;", "Lorg/alnotia/core/widgets/lazyvp/LazyFragmentPagerAdapter$Laziable;", "()V", "isUsingBaseLayout", "", "()Z", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "start", "app_release"}
)
public final class XGListPlusFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable {
   @Override
   public boolean isUsingBaseLayout() {
      return false;
   }

   @Override
   public void onBindListener() {
      this.onClick(new BackPressAction(this), new int[]{R.id.backIv});
   }

   @Override
   public void onInit() {
      ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
      FragmentActivity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      ConstraintLayout titleContainer = (ConstraintLayout)this.getView().findViewById(ResourceIds.titleContainer);
      Intrinsics.checkExpressionValueIsNotNull(titleContainer, "titleContainer");
      toolbarHelper.setupFitsSystemWindowsFromToolbar(activity, titleContainer);
   }

   @Override
   public void onInitLayout() {
      Bundle arguments = this.getArguments();
      if (arguments == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      boolean isHotList = arguments.getBoolean("type", true);
      TextView backTv = (TextView)this.getView().findViewById(ResourceIds.backTv);
      Intrinsics.checkExpressionValueIsNotNull(backTv, "backTv");
      String title;
      if (isHotList) {
         title = "爆款榜单";
      } else {
         title = "大家都在卖";
      }

      backTv.setText(title);

   }

   @Override
   public int onResultLayoutResId() {
      return R.layout.fragment_xg_list_plus;
   }

   @Override
   public void start() {
      ArrayList tabs = new ArrayList();
      tabs.add(new TabModel(0, "全部"));
      tabs.add(new TabModel(1, "女装"));
      tabs.add(new TabModel(2, "男装"));
      tabs.add(new TabModel(3, "内衣"));
      tabs.add(new TabModel(4, "美妆"));
      tabs.add(new TabModel(5, "配饰"));
      tabs.add(new TabModel(6, "鞋品"));
      tabs.add(new TabModel(7, "箱包"));
      tabs.add(new TabModel(8, "儿童"));
      tabs.add(new TabModel(9, "母婴"));
      tabs.add(new TabModel(10, "居家"));
      tabs.add(new TabModel(11, "美食"));
      tabs.add(new TabModel(12, "数码"));
      tabs.add(new TabModel(13, "家电"));
      tabs.add(new TabModel(14, "其他"));
      tabs.add(new TabModel(15, "车品"));
      tabs.add(new TabModel(16, "文体"));
      tabs.add(new TabModel(17, "宠物"));
      TabFragmentViewPager pager = (TabFragmentViewPager)this.getView().findViewById(ResourceIds.tabFvp);
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
      pager.setupData(childFragmentManager, XGListPlus2Fragment.class, tabs.size(), new ColumnArgsBuilder(tabs, this));
      ((TabLayout)this.getView().findViewById(ResourceIds.tabLayout)).setupWithViewPager((TabFragmentViewPager)this.getView().findViewById(ResourceIds.tabFvp));
      HorizontalScrollView tabLayout = (TabLayout)this.getView().findViewById(ResourceIds.tabLayout);
      Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayout");
      if(tabLayout.getChildCount() > 0) {
         ((TabLayout)this.getView().findViewById(ResourceIds.tabLayout)).removeAllTabs();
      }

      Iterator iterator = tabs.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         TabModel tab = (TabModel)next;
         ((TabLayout)this.getView().findViewById(ResourceIds.tabLayout)).addTab(((TabLayout)this.getView().findViewById(ResourceIds.tabLayout)).newTab().setText(tab.getName()).setTag(tab.getId()));
      }

   }
}
