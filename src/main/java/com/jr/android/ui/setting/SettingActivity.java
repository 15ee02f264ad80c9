package com.jr.android.ui.setting;

import android.os.Build;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;
import app.setting.callbacks.AvatarPickAction;
import app.setting.callbacks.AvatarUploadCallback;
import app.setting.callbacks.BroadcastActionHandler;
import app.setting.callbacks.CameraPermissionRationaleAction;
import app.setting.callbacks.MsgNotifySwitchListener;
import app.setting.callbacks.PrivacySwitchListener;
import app.setting.callbacks.SettingClickListener;
import app.setting.callbacks.SwitchSettingCallback;
import app.setting.callbacks.TaobaoBindCallback;
import app.setting.callbacks.VersionNameCallback;

import com.yanzhenjie.permission.AndPermission;

import app.core.base.BaseApp;
import app.image.request.ImageLoader2;
import app.util.StatusBarUtils;
import app.filter.ClipboardUtils;
import app.filter.DensityUtils;
import app.filter.ToolbarHelper;
import app.net.HttpClientHolder;
import app.prefs.AppPrefs;
import app.event.EventBus;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.App;
import com.jr.android.BaseActivity;
import com.jr.android.model.UserModel;
import app.util.AppUtils;
import com.juzhe.www.R;

import java.io.File;

import org.alnotia.core.img.GlideConfiguration;
import org.alnotia.core.widgets.ImageViewCircle;

@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\f\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\u0007H\u0002J\u0010\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u0010\u0010\u0010\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J(\u0010\u0011\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u000f2\u0006\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\u0015\u001a\u00020\u000fH\u0002J\b\u0010\u0016\u001a\u00020\u0007H\u0002J\b\u0010\u0017\u001a\u00020\u0007H\u0002J\b\u0010\u0018\u001a\u00020\u0007H\u0016J\u0018\u0010\u0019\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u000b2\u0006\u0010\u001a\u001a\u00020\u000bH\u0002R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u001b"}, d2 = {"Lcom/jr/android/ui/setting/SettingActivity;", "Lcom/jr/android/BaseActivity;", "()V", "isUsingBaseLayout", "", "()Z", "onBindListener", "", "onInit", "onInitLayout", "onResultLayoutResId", "", "requestBindTb", "requestModifyCover", "coverPath", "", "requestModifyCoverSuc", "requestModifyWechat", "uID", "nickname", "cover", "sex", "requestPermission", "saveCopy", "start", "switch", "type", "app_release"}, k = 1, mv = {1, 1, 16})
public final class SettingActivity extends BaseActivity {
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
        EventBus.INSTANCE.addListener(this, new BroadcastActionHandler(this), "BC:authSuc", "area");
    }

    @Override
    public void onBindListener() {
        onClick(new SettingClickListener(this), new int[]{R.id.userInfoContainer, R.id.nicknameHintTv, R.id.addressHintTv, R.id.accountSafetyTv, R.id.logoutTv, R.id.clearCacheTv, R.id.backIv});
        ((Switch) findViewById(ResourceIds.privacySc)).setOnCheckedChangeListener(new PrivacySwitchListener(this));
        ((Switch) findViewById(ResourceIds.msgNotifySc)).setOnCheckedChangeListener(new MsgNotifySwitchListener(this));
    }

    @Override
    public void onInitLayout() {
        try {
            // Cache size shown is the Glide cache plus the app cache
            ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
            File cacheDir = getCacheDir();
            Intrinsics.checkExpressionValueIsNotNull(cacheDir, "cacheDir");
            long folderSize = imageLoader2.getFolderSize(new File(cacheDir.getPath() + File.separator + GlideConfiguration.Companion.getGLIDE_CARCH_DIR()));
            ImageLoader2 imageLoader22 = ImageLoader2.INSTANCE;
            File appCacheDir = BaseApp.Companion.getInstance().getAppCacheDir();
            Intrinsics.checkExpressionValueIsNotNull(appCacheDir, "BaseApp.instance.getAppCacheDir()");
            long folderSize2 = imageLoader22.getFolderSize(appCacheDir);
            TextView textView = (TextView) findViewById(ResourceIds.cacheTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "cacheTv");
            textView.setText(DensityUtils.INSTANCE.flow(folderSize + folderSize2));
            UserModel.DataBean data = App.Companion.getInstance().userInfo().data;
            ImageLoader2 imageLoader23 = ImageLoader2.INSTANCE;
            String avatar = data.avatar;
            ImageViewCircle imageViewCircle = (ImageViewCircle) findViewById(ResourceIds.coverIv);
            Intrinsics.checkExpressionValueIsNotNull(imageViewCircle, "coverIv");
            imageLoader23.loadImage(this, avatar, imageViewCircle);
            TextView textView2 = (TextView) findViewById(ResourceIds.nameTv);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "nameTv");
            textView2.setText(data.nickname);
            TextView textView3 = (TextView) findViewById(ResourceIds.registerTimeTv);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "registerTimeTv");
            textView3.setText(data.created_at);
            Switch switchR = (Switch) findViewById(ResourceIds.privacySc);
            Intrinsics.checkExpressionValueIsNotNull(switchR, "privacySc");
            switchR.setChecked(data.is_privacy);
            Switch switchR2 = (Switch) findViewById(ResourceIds.msgNotifySc);
            Intrinsics.checkExpressionValueIsNotNull(switchR2, "msgNotifySc");
            switchR2.setChecked(data.is_news);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onResultLayoutResId() {
        return R.layout.activity_setting;
    }

    public final void requestPrivacySwitch(int i, int i2) {
        HttpClientHolder.RequestBuilder newBuilder = new HttpClientHolder.RequestBuilder("self_center/set_privacy_switch").addParams("switch", i).addParams("type", i2);
        newBuilder.enqueue(new SwitchSettingCallback(this, i2));
    }

    public final void requestModifyCover(String str) {
        HttpClientHolder.RequestBuilder newBuilder = new HttpClientHolder.RequestBuilder("self_center/upload_avatar").binder(this).addParams("avatar", new File(str));
        newBuilder.enqueue(new AvatarUploadCallback(this, str));
    }

    public final void requestModifyCoverSuc(String str) {
        ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
        ImageViewCircle imageViewCircle = (ImageViewCircle) findViewById(ResourceIds.coverIv);
        Intrinsics.checkExpressionValueIsNotNull(imageViewCircle, "coverIv");
        imageLoader2.loadImage(this, str, imageViewCircle);
        toast("上传成功");
    }

    @Override
    public void start() {
        AppUtils.INSTANCE.getAppVersionName(this, new VersionNameCallback(this));
    }

    public final void requestPermission() {
        // From API 29 on only the camera permission is requested
        if (Build.VERSION.SDK_INT >= 29) {
            AndPermission.with(this).runtime().permission("android.permission.CAMERA").onGranted(new AvatarPickAction<>(this)).onDenied(new CameraPermissionRationaleAction<>(this)).start();
        } else {
            AndPermission.with(this).runtime().permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").onGranted(new AvatarPickAction<>(this)).onDenied(new CameraPermissionRationaleAction<>(this)).start();
        }
    }

    public final void saveCopy() {
        String str;
        try {
            str = ClipboardUtils.INSTANCE.parseTxt(this);
        } catch (Throwable th) {
            th.printStackTrace();
            str = "";
        }
        AppPrefs.INSTANCE.putValue("otherSearchWord", str);
    }

    public final void requestBindTb() {
        new HttpClientHolder.RequestBuilder("/selfsetting/tb_userauth").binder(this)
                .addParams("tb_rid_name", (String) AppPrefs.INSTANCE.getValue("tbNickname", "")).enqueue(new TaobaoBindCallback(this));
    }
}
