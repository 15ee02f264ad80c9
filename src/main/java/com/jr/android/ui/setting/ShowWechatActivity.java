package com.jr.android.ui.setting;

import android.widget.TextView;

import app.ResourceIds;
import app.net.HttpClientHolder;
import app.setting.callbacks.WechatNicknameUpdateCallback;
import app.setting.callbacks.WechatUnbindClickListener;
import app.util.StatusBarUtils;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.juzhe.www.R;

/**
 * Shows the WeChat account the user logs in with and lets it be swapped for another one (a new
 * WeChat authorisation).
 */
public final class ShowWechatActivity extends BaseActivity {

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_show_wechat;
    }

    @Override
    public void onInitLayout() {
        TextView mobileTv = findViewById(ResourceIds.mobileTv);
        // The nickname comes from the user info held by App and is set only here, when the screen
        // opens.
        mobileTv.setText(App.Companion.getInstance().userInfo().data.wx_nickname);
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onBindListener() {
        findViewById(ResourceIds.modifyBtn).setOnClickListener(new WechatUnbindClickListener(this));
    }

    @Override
    public void start() {
    }

    /** Binds the newly authorised WeChat account (union id, nickname, avatar, gender). */
    public final void bindWechat(String uID, String nickname, String cover, String sex) {
        // union_id, nickname, avatar and gender are sent as received. The nickname is also handed
        // to WechatNicknameUpdateCallback.
        new HttpClientHolder.RequestBuilder("/selfsetting/wx_userauth").binder(this)
                .addParams("union_id", uID)
                .addParams("nickname", nickname)
                .addParams("avatar", cover)
                .addParams("gender", sex)
                .enqueue(new WechatNicknameUpdateCallback(this, nickname));
    }
}
