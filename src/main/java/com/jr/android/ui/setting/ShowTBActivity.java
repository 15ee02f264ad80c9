package com.jr.android.ui.setting;

import android.widget.TextView;

import app.ResourceIds;
import app.net.HttpClientHolder;
import app.setting.callbacks.TaobaoUnbindCallback;
import app.setting.callbacks.TaobaoUnbindClickListener;
import app.util.StatusBarUtils;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.utils.BCUtils;
import com.juzhe.www.R;

/**
 * Shows the Taobao account the user authorised and lets it be unbound; after an unbind the caller
 * gets RESULT_OK.
 */
public final class ShowTBActivity extends BaseActivity {

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_show_tb;
    }

    @Override
    public void onInitLayout() {
        TextView mobileTv = findViewById(ResourceIds.mobileTv);
        // The bound Taobao name comes from the user info held by App when the screen opens.
        mobileTv.setText(App.Companion.getInstance().userInfo().data.tb_rid_name);
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onBindListener() {
        findViewById(ResourceIds.modifyBtn).setOnClickListener(new TaobaoUnbindClickListener(this));
    }

    @Override
    public void start() {
    }

    /** Unbinds the Taobao account on the server and logs out of Taobao here. */
    public final void requestUnbind() {
        // The local Taobao logout happens before the unbind request is sent.
        BCUtils.INSTANCE.logout();
        // TaobaoUnbindCallback handles the reply.
        new HttpClientHolder.RequestBuilder("self_center/untying_taobao").binder(this)
                .enqueue(new TaobaoUnbindCallback(this));
    }
}
