package com.jr.android.ui.setting.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.ui.safety.bind.AccountSafetyActionHandler;
import app.ui.safety.bind.AccountSafetyCallback;
import app.ui.safety.bind.AccountSafetyClick;
import app.ui.safety.bind.WechatNumberCallback;
import app.filter.DensityUtils;
import app.filter.ToolbarHelper;
import app.quavavo.util.StringUtils;
import app.net.HttpClientHolder;
import app.prefs.AppPrefs;
import app.event.EventBus;
import app.util.StatusBarUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.model.UserModel;
import com.juzhe.www.R;

//账号和安全
@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\u0007H\u0002J(\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u000fH\u0002J\b\u0010\u0013\u001a\u00020\u0007H\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u0014",
    d2 = {"Lcom/jr/android/ui/setting/safety/AccountSafetyActivity;",
    "Lcom/jr/android/BaseActivity;", "()V", "isUsingBaseLayout", "", "()Z", "onBindListener", "", "onInit",
    "onInitLayout", "onResultLayoutResId", "", "requestBindTb", "requestModifyWechat", "uID", "", "nickname", "cover", "sex",
    "start", "app_release"}, k = 1, mv = {1, 1, 16})
public final class AccountSafetyActivity extends BaseActivity {

    //绑定淘宝
    public final void requestBindTb() {
        HttpClientHolder.RequestBuilder request = new HttpClientHolder.RequestBuilder("/selfsetting/tb_userauth");
        AppPrefs prefs = AppPrefs.INSTANCE;
        request.binder(this).addParams("tb_rid_name", (String)prefs.getValue("tbNickname", "")).enqueue(new AccountSafetyCallback(this));
    }

    //微信修改号码
    public final void requestModifyWechat(String uID, String nickname, String cover, String sex) {
        HttpClientHolder.RequestBuilder request = (new HttpClientHolder.RequestBuilder("/selfsetting/wx_userauth")).addParams("union_id", uID);
        request.addParams("nickname", nickname).addParams("avatar", cover).addParams("gender", sex).enqueue(new WechatNumberCallback(this, nickname));
    }

    @Override
    public boolean isUsingBaseLayout() {
        return false;
    }

    @Override
    public void onBindListener() {
        onClick(new AccountSafetyClick(this), new int[]{R.id.backIv, R.id.mobileTvHint, R.id.alipayTvHint, R.id.taobaoTvHint, R.id.wechatTvHint, R.id.wechatNumTvHint, R.id.psdHintTv, R.id.logoutHintTv});
    }

    @Override
    public void onInit() {
        StatusBarUtils.setLightStatusBar(this.getActivity(), true);
        ToolbarHelper toolbarHelper = ToolbarHelper.INSTANCE;
        ConstraintLayout titleContainer = (ConstraintLayout)this.findViewById(ResourceIds.titleContainer);
        Intrinsics.checkExpressionValueIsNotNull(titleContainer, "titleContainer");
        toolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer);
        EventBus eventBus = EventBus.INSTANCE;
        eventBus.addListener(this, new AccountSafetyActionHandler(this), "BC:authSuc", "bind_alipay_success");
    }

    @Override
    public void onInitLayout() {
        UserModel.DataBean info = App.Companion.getInstance().userInfo().data;
        StringUtils stringUtils = StringUtils.INSTANCE;
        if(stringUtils.isEmpty(info.tb_rid))
        {
            TextView taobaoTv = (TextView)this.findViewById(ResourceIds.taobaoTv);
            Intrinsics.checkExpressionValueIsNotNull(taobaoTv, "taobaoTv");
            taobaoTv.setVisibility(View.GONE);
            ImageView taobaoIv = (ImageView)this.findViewById(ResourceIds.taobaoIv);
            Intrinsics.checkExpressionValueIsNotNull(taobaoIv, "taobaoIv");
            taobaoIv.setVisibility(View.VISIBLE);
        }
        else
        {
            stringUtils = StringUtils.INSTANCE;
            if(stringUtils.isEmpty(info.tb_rid_name))
            {
                TextView taobaoTv = (TextView)this.findViewById(ResourceIds.taobaoTv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoTv, "taobaoTv");
                taobaoTv.setText("已授权");
                taobaoTv = (TextView)this.findViewById(ResourceIds.taobaoTv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoTv, "taobaoTv");
                taobaoTv.setVisibility(View.VISIBLE);
                ImageView taobaoIv = (ImageView)this.findViewById(ResourceIds.taobaoIv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoIv, "taobaoIv");
                taobaoIv.setVisibility(View.GONE);
            }
            else
            {
                TextView taobaoTv = (TextView)this.findViewById(ResourceIds.taobaoTv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoTv, "taobaoTv");
                taobaoTv.setVisibility(View.VISIBLE);
                ImageView taobaoIv = (ImageView)this.findViewById(ResourceIds.taobaoIv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoIv, "taobaoIv");
                taobaoIv.setVisibility(View.GONE);
                TextView taobaoNameTv = (TextView)this.findViewById(ResourceIds.taobaoTv);
                Intrinsics.checkExpressionValueIsNotNull(taobaoNameTv, "taobaoTv");
                taobaoNameTv.setText(info.tb_rid_name);
            }
        }

        stringUtils = StringUtils.INSTANCE;
        if(stringUtils.isEmpty(info.wx_account))
        {
            TextView wechatTv = (TextView)this.findViewById(ResourceIds.wechatTv);
            Intrinsics.checkExpressionValueIsNotNull(wechatTv, "wechatTv");
            wechatTv.setVisibility(View.GONE);
            ImageView wechatIv = (ImageView)this.findViewById(ResourceIds.wechatIv);
            Intrinsics.checkExpressionValueIsNotNull(wechatIv, "wechatIv");
            wechatIv.setVisibility(View.VISIBLE);
        }
        else
        {
            TextView wechatTv = (TextView)this.findViewById(ResourceIds.wechatTv);
            Intrinsics.checkExpressionValueIsNotNull(wechatTv, "wechatTv");
            wechatTv.setText("已绑定");
            wechatTv = (TextView)this.findViewById(ResourceIds.wechatTv);
            Intrinsics.checkExpressionValueIsNotNull(wechatTv, "wechatTv");
            wechatTv.setVisibility(View.VISIBLE);
            ImageView wechatIv = (ImageView)this.findViewById(ResourceIds.wechatIv);
            Intrinsics.checkExpressionValueIsNotNull(wechatIv, "wechatIv");
            wechatIv.setVisibility(View.GONE);
        }
        stringUtils = StringUtils.INSTANCE;
        if(stringUtils.isEmpty( info.alipay_account ))
        {
            TextView alipayTv = (TextView)this.findViewById(ResourceIds.alipayTv);
            Intrinsics.checkExpressionValueIsNotNull(alipayTv, "alipayTv");
            alipayTv.setVisibility(View.GONE);
            ImageView alipayIv = (ImageView)this.findViewById(ResourceIds.alipayIv);
            Intrinsics.checkExpressionValueIsNotNull(alipayIv, "alipayIv");
            alipayIv.setVisibility(View.VISIBLE);
        }
        else
        {
            TextView alipayTv = (TextView)this.findViewById(ResourceIds.alipayTv);
            Intrinsics.checkExpressionValueIsNotNull(alipayTv, "alipayTv");
            alipayTv.setText(DensityUtils.INSTANCE.mobileStar(info.alipay_account));
            alipayTv = (TextView)this.findViewById(ResourceIds.alipayTv);
            Intrinsics.checkExpressionValueIsNotNull(alipayTv, "alipayTv");
            alipayTv.setVisibility(View.VISIBLE);
            ImageView alipayIv = (ImageView)this.findViewById(ResourceIds.alipayIv);
            Intrinsics.checkExpressionValueIsNotNull(alipayIv, "alipayIv");
            alipayIv.setVisibility(View.GONE);
        }

        stringUtils = StringUtils.INSTANCE;
        if(stringUtils.isEmpty( info.phone ))
        {
            TextView mobileTv = (TextView)this.findViewById(ResourceIds.mobileTv);
            Intrinsics.checkExpressionValueIsNotNull(mobileTv, "mobileTv");
            mobileTv.setVisibility(View.GONE);
            ImageView mobileIv = (ImageView)this.findViewById(ResourceIds.mobileIv);
            Intrinsics.checkExpressionValueIsNotNull(mobileIv, "mobileIv");
            mobileIv.setVisibility(View.VISIBLE);
        }
        else
        {
            TextView mobileTv = (TextView)this.findViewById(ResourceIds.mobileTv);
            Intrinsics.checkExpressionValueIsNotNull(mobileTv, "mobileTv");
            mobileTv.setText(DensityUtils.INSTANCE.mobileStar( info.phone ));
            mobileTv = (TextView)this.findViewById(ResourceIds.mobileTv);
            Intrinsics.checkExpressionValueIsNotNull(mobileTv, "mobileTv");
            mobileTv.setVisibility(View.VISIBLE);
            ImageView mobileIv = (ImageView)this.findViewById(ResourceIds.mobileIv);
            Intrinsics.checkExpressionValueIsNotNull(mobileIv, "mobileIv");
            mobileIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_account_safety;
    }

    @Override
    public void start() {
    }
}
