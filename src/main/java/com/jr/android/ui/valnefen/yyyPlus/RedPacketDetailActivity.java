package com.jr.android.ui.valnefen.yyyPlus;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import app.valnefen.reward.CloseClickListener;
import app.valnefen.reward.WithdrawClickListener;
import app.ResourceIds;

import kotlin.Metadata;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

import app.filter.ToolbarHelper;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\u0007H\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\r"}, d2 = {"Lcom/jr/android/ui/valnefen/yyyPlus/RedPacketDetailActivity;", "Lcom/jr/android/BaseActivity;", "()V", "isUsingBaseLayout", "", "()Z", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class RedPacketDetailActivity extends com.jr.android.BaseActivity {
    
    public RedPacketDetailActivity() {
        super();
    }
    
    @java.lang.Override()
    public boolean isUsingBaseLayout() {
        return false;
    }
    
    @java.lang.Override()
    public int onResultLayoutResId() {
        return R.layout.activity_red_packet_detail;
    }
    
    @java.lang.Override()
    public void onInitLayout() {
        TextView valueTv = (TextView) findViewById(ResourceIds.valueTv);
        // Enlarge and bold the amount, leaving the trailing unit character as is
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getParams("data", "0.00"));
        builder.append("\u5143");
        builder.setSpan(new RelativeSizeSpan(2.8F), 0, builder.length() - 1, 33);
        builder.setSpan(new StyleSpan(1), 0, builder.length() - 1, 33);
        valueTv.setText(new SpannedString(builder));
    }
    
    @java.lang.Override()
    public void onInit() {
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        ImageView backIv = (ImageView) findViewById(ResourceIds.backIv);
        toolbarHelper.setupFitsSystemWindowsFromToolbar(this, backIv);
    }
    
    @java.lang.Override()
    public void onBindListener() {
        ((ImageView) findViewById(ResourceIds.backIv)).setOnClickListener(new CloseClickListener(this));
        ((TextView) findViewById(ResourceIds.withdrawTv)).setOnClickListener(new WithdrawClickListener(this));
    }
    
    @java.lang.Override()
    public void start() {
    }
}
