package com.jr.android.ui.setting;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ResourceIds;
import app.setting.callbacks.JobCheckedListener;
import app.setting.callbacks.MenuSaveCallback;
import app.setting.callbacks.ModifyTagCallback;
import app.setting.callbacks.SexCheckedListener;

import app.util.StatusBarUtils;
import app.net.HttpClientHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u0010H\u0016J\b\u0010\u0012\u001a\u00020\u0010H\u0016J\b\u0010\u0013\u001a\u00020\u0004H\u0014J\b\u0010\u0014\u001a\u00020\u0010H\u0002J\b\u0010\u0015\u001a\u00020\u0010H\u0002J\b\u0010\u0016\u001a\u00020\u0010H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0017"}, d2 = {"Lcom/jr/android/ui/setting/ModifyTagActivity;", "Lcom/jr/android/BaseActivity;", "()V", "sex", "", "getSex", "()I", "setSex", "(I)V", "zhiYe", "", "getZhiYe", "()Ljava/lang/String;", "setZhiYe", "(Ljava/lang/String;)V", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "requestModify", "requestModifySuc", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class ModifyTagActivity extends BaseActivity {
    public int sex;
    public String zhiYe = "学生";

    public final void requestModifySuc() {
        App.Companion.getInstance().userInfo().data.job = this.zhiYe;
        App.Companion.getInstance().userInfo().data.sex = String.valueOf(this.sex);
        App.Companion.getInstance().saveUserInfo();
        toast("修改成功");
        setResult(-1);
        finish();
    }

    @Override
    public void start() {
    }

    public final int getSex() {
        return this.sex;
    }

    public final void setSex(int i) {
        this.sex = i;
    }

    public final String getZhiYe() {
        return this.zhiYe;
    }

    public final void setZhiYe(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.zhiYe = str;
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        menu(R.menu.modify, new MenuSaveCallback(this));
    }

    @Override
    public void onBindListener() {
        ((RadioGroup) findViewById(ResourceIds.sexRadio)).setOnCheckedChangeListener(new SexCheckedListener(this));
        ((RadioGroup) findViewById(ResourceIds.zhiYeRadio)).setOnCheckedChangeListener(new JobCheckedListener(this));
    }

    @Override
    public void onInitLayout() {
        RadioButton radioButton = (RadioButton) findViewById(ResourceIds.womenBtn);
        Intrinsics.checkExpressionValueIsNotNull(radioButton, "womenBtn");
        radioButton.setChecked(Intrinsics.areEqual((Object) App.Companion.getInstance().userInfo().data.sex, (Object) "0"));
        RadioButton radioButton2 = (RadioButton) findViewById(ResourceIds.manBtn);
        Intrinsics.checkExpressionValueIsNotNull(radioButton2, "manBtn");
        radioButton2.setChecked(Intrinsics.areEqual((Object) App.Companion.getInstance().userInfo().data.sex, (Object) "1"));
        String job = App.Companion.getInstance().userInfo().data.job;
        if (job != null) {
            // Check the radio button of the stored job, if it is a known one
            String str;
            RadioButton radioButton3;
            switch (job) {
                case "上班":
                    radioButton3 = (RadioButton) findViewById(ResourceIds.zhiYeBtn2);
                    str = "zhiYeBtn2";
                    break;
                case "学生":
                    radioButton3 = (RadioButton) findViewById(ResourceIds.zhiYeBtn1);
                    str = "zhiYeBtn1";
                    break;
                case "辣妈":
                    radioButton3 = (RadioButton) findViewById(ResourceIds.zhiYeBtn3);
                    str = "zhiYeBtn3";
                    break;
                case "自由职业":
                    radioButton3 = (RadioButton) findViewById(ResourceIds.zhiYeBtn4);
                    str = "zhiYeBtn4";
                    break;
                default:
                    return;
            }
            Intrinsics.checkExpressionValueIsNotNull(radioButton3, str);
            radioButton3.setChecked(true);
        }
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_modify_tag;
    }

    public final void requestModify() {
        new HttpClientHolder.RequestBuilder("self_center/update_basic_info").addParams("job", this.zhiYe).addParams("sex", this.sex).enqueue(new ModifyTagCallback(this));
    }
}
