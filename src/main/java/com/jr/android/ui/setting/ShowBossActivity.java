package com.jr.android.ui.setting;

import android.widget.TextView;

import app.ResourceIds;
import app.setting.callbacks.InviteCopyClickListener;

import app.util.StatusBarUtils;
import app.filter.DensityUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

import java.util.Arrays;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0004H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\u0004H\u0016\u00a8\u0006\n"}, d2 = {"Lcom/jr/android/ui/setting/ShowBossActivity;", "Lcom/jr/android/BaseActivity;", "()V", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class ShowBossActivity extends BaseActivity {
    @Override
    public void onBindListener() {
        ((TextView) findViewById(ResourceIds.modifyBtn)).setOnClickListener(new InviteCopyClickListener(this));
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_show_boss;
    }

    @Override
    public void start() {
    }

    @Override
    public void onInitLayout() {
        try {
            TextView textView = (TextView) findViewById(ResourceIds.mobileTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "mobileTv");
            textView.setText(DensityUtils.INSTANCE.mobileStar(App.Companion.getInstance().userInfo().data.referer_parent.name));
            TextView textView2 = (TextView) findViewById(ResourceIds.dayNumTv);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "dayNumTv");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objArr = {App.Companion.getInstance().userInfo().data.referer_parent.weChatNumber};
            String format = String.format("上级微信号：%s", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            textView2.setText(format);
        } catch (Throwable unused) {
            toast("数据异常");
        }
    }
}
