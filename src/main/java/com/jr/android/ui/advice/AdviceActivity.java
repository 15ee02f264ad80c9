package com.jr.android.ui.advice;

import android.widget.Button;
import android.widget.EditText;

import app.advice.AdviceSubmitCallback;
import app.advice.AdviceSubmitListener;
import app.ResourceIds;
import app.net.HttpClientHolder.RequestBuilder;
import app.util.StatusBarUtils;

import kotlin.Metadata;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0004H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\u0004H\u0002J\b\u0010\n\u001a\u00020\u0004H\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/jr/android/ui/advice/AdviceActivity;", "Lcom/jr/android/BaseActivity;", "()V", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "requestSubmit", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class AdviceActivity extends com.jr.android.BaseActivity {
    
    public AdviceActivity() {
        super();
    }
    
    @java.lang.Override()
    public int onResultLayoutResId() {
        return R.layout.activity_advice;
    }
    
    @java.lang.Override()
    public void onInitLayout() {
    }
    
    @java.lang.Override()
    public void onInit() {
        StatusBarUtils.setLightStatusBar(this, true);
    }
    
    @java.lang.Override()
    public void onBindListener() {
        ((Button) findViewById(ResourceIds.submitBtn)).setOnClickListener(new AdviceSubmitListener(this));
    }
    
    public final void requestSubmit() {
        RequestBuilder request = new RequestBuilder("self_center/feedbacks").binder(this).post();
        EditText contentEt = (EditText) findViewById(ResourceIds.contentEt);
        RequestBuilder contentRequest = request.addParams("content", contentEt.getText().toString());
        EditText callEt = (EditText) findViewById(ResourceIds.callEt);
        contentRequest.addParams("contact", callEt.getText().toString()).enqueue(new AdviceSubmitCallback(this));
    }
    
    @java.lang.Override()
    public void start() {
    }
}
