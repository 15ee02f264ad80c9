package com.jr.android.ui.common.ranklist;

import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.ResourceIds;
import app.ranklist.listeners.RankBackClickListener;
import app.ranklist.listeners.RankTabSwitchListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

import app.filter.ToolbarHelper;

import org.alnotia.core.widgets.ProgressBarHorizontal;

@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\u0019H\u0016J\b\u0010\u001b\u001a\u00020\u0019H\u0016J\b\u0010\u001c\u001a\u00020\u0019H\u0016J\b\u0010\u001d\u001a\u00020\u0004H\u0014J\b\u0010\u001e\u001a\u00020\u0019H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\u00020\n8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\u000bR\u001a\u0010\f\u001a\u00020\rX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001a\u0010\u0015\u001a\u00020\rX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u000f\"\u0004\b\u0017\u0010\u0011\u00a8\u0006\u001f"}, d2 = {"Lcom/jr/android/ui/common/ranklist/RankListMainActivity;", "Lcom/jr/android/BaseActivity;", "()V", "endColor", "", "getEndColor", "()I", "setEndColor", "(I)V", "isShowTitle", "", "()Z", "pddFragment", "Lcom/jr/android/ui/common/ranklist/RankListMainFragment;", "getPddFragment", "()Lcom/jr/android/ui/common/ranklist/RankListMainFragment;", "setPddFragment", "(Lcom/jr/android/ui/common/ranklist/RankListMainFragment;)V", "startColor", "getStartColor", "setStartColor", "tbFragment", "getTbFragment", "setTbFragment", "finish", "", "onBindListener", "onInit", "onInitLayout", "onResultLayoutResId", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class RankListMainActivity extends com.jr.android.BaseActivity {
    public int startColor = Color.parseColor("#FF073F");
    public int endColor = Color.parseColor("#EB4927");
    public com.jr.android.ui.common.ranklist.RankListMainFragment tbFragment;
    public com.jr.android.ui.common.ranklist.RankListMainFragment pddFragment;
    
    public RankListMainActivity() {
        super();
    }
    
    public final int getStartColor() {
        return startColor;
    }
    
    public final void setStartColor(int startColor) {
        this.startColor = startColor;
    }
    
    public final int getEndColor() {
        return endColor;
    }
    
    public final void setEndColor(int endColor) {
        this.endColor = endColor;
    }
    
    @java.lang.Override()
    public boolean isShowTitle() {
        return false;
    }
    
    @java.lang.Override()
    public void finish() {
        super.finish();
    }
    
    public final com.jr.android.ui.common.ranklist.RankListMainFragment getTbFragment() {
        RankListMainFragment tbFragment = this.tbFragment;
        if (tbFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tbFragment");
            throw null;
        }
        return tbFragment;
    }
    
    public final void setTbFragment(com.jr.android.ui.common.ranklist.RankListMainFragment tbFragment) {
        this.tbFragment = tbFragment;
    }
    
    public final com.jr.android.ui.common.ranklist.RankListMainFragment getPddFragment() {
        RankListMainFragment pddFragment = this.pddFragment;
        if (pddFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pddFragment");
            throw null;
        }
        return pddFragment;
    }
    
    public final void setPddFragment(com.jr.android.ui.common.ranklist.RankListMainFragment pddFragment) {
        this.pddFragment = pddFragment;
    }
    
    @java.lang.Override()
    public int onResultLayoutResId() {
        return R.layout.activity_rank_list;
    }
    
    @java.lang.Override()
    public void onInitLayout() {
        ((TabLayout) findViewById(ResourceIds.toolbarTb))
                .addTab(((TabLayout) findViewById(ResourceIds.toolbarTb)).newTab().setText("\u6dd8\u5b9d"));
        ((TabLayout) findViewById(ResourceIds.toolbarTb))
                .addTab(((TabLayout) findViewById(ResourceIds.toolbarTb)).newTab().setText("\u62fc\u591a\u591a"));
        ((Toolbar) findViewById(ResourceIds.toolbarX)).setNavigationOnClickListener(new RankBackClickListener(this));
        ((ProgressBarHorizontal) findViewById(ResourceIds.pbb)).setBgColors(startColor, endColor);
    }
    
    @java.lang.Override()
    public void onInit() {
        tbFragment = new RankListMainFragment("index", "1");
        pddFragment = new RankListMainFragment("pdd", "1");
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolbarX);
        toolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbar);
    }
    
    @java.lang.Override()
    public void onBindListener() {
        ((TabLayout) findViewById(ResourceIds.toolbarTb)).addOnTabSelectedListener(new RankTabSwitchListener(this));
    }
    
    @java.lang.Override()
    public void start() {
        // Both lists are added up front; the second one stays hidden until its tab is chosen
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, getTbFragment())
                .add(R.id.container, getPddFragment())
                .hide(getPddFragment())
                .commitAllowingStateLoss();
    }
}
