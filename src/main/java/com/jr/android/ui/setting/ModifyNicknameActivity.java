package com.jr.android.ui.setting;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.setting.callbacks.ModifyNicknameCallback;
import app.setting.callbacks.NicknameSaveClickListener;
import app.setting.callbacks.NicknameTextWatcher;

import app.util.StatusBarUtils;
import app.filter.ToolbarHelper;
import app.net.HttpClientHolder;
import app.event.EventBus;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.ui.user.UserFragment;
import com.juzhe.www.R;

import org.alnotia.core.widgets.EditTextClear;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\u0007H\u0002J\b\u0010\r\u001a\u00020\u0007H\u0002J\b\u0010\u000e\u001a\u00020\u0007H\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u000f"}, d2 = {"Lcom/jr/android/ui/setting/ModifyNicknameActivity;", "Lcom/jr/android/BaseActivity;", "()V", "isUsingBaseLayout", "", "()Z", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "requestModify", "requestModifySuc", "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class ModifyNicknameActivity extends BaseActivity {
    @Override
    public boolean isUsingBaseLayout() {
        return false;
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ResourceIds.titleContainer);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "titleContainer");
        toolbarHelper.setupFitsSystemWindowsFromToolbar(this, constraintLayout);
    }

    @Override
    public void onBindListener() {
        EditTextClear editTextClear = (EditTextClear) findViewById(ResourceIds.nicknameEtc);
        Intrinsics.checkExpressionValueIsNotNull(editTextClear, "nicknameEtc");
        editTextClear.addTextChangedListener(new NicknameTextWatcher(this));
        ((Button) findViewById(ResourceIds.modifyBtn)).setOnClickListener(new NicknameSaveClickListener(this));
    }

    @Override
    public void onInitLayout() {
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void start() {
    }

    public final void requestModify() {
        HttpClientHolder.RequestBuilder newBuilder = new HttpClientHolder.RequestBuilder("self_center/update_basic_info").addParams("nickname", ((EditTextClear) findViewById(ResourceIds.nicknameEtc)).getTextStr());
        newBuilder.enqueue(new ModifyNicknameCallback(this));
    }

    public final void requestModifySuc() {
        toast("修改成功");
        App.Companion.getInstance().userInfo().data.nickname = ((EditTextClear) findViewById(ResourceIds.nicknameEtc)).getTextStr();
        App.Companion.getInstance().saveUserInfo();
        // Tell the user page to refresh
        EventBus eventBus = EventBus.INSTANCE;
        String[] strArr = new String[1];
        String simpleName = UserFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "UserFragment::class.java.simpleName");
        strArr[0] = simpleName;
        eventBus.send(strArr);
        setResult(-1);
        finish();
    }
}
