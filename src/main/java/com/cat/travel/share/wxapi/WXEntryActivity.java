/*
 * Handles two kinds of WeChat requests passed in through the ShareSDK handler activity. A
 * show-message request pops a short toast with the extInfo of an app-extend object. A get-message
 * request opens this app's launch screen. Both callbacks ignore a null message.
 */
package com.cat.travel.share.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // 显示微信传来的附加信息
        if (wxMediaMessage != null) {
            WXMediaMessage.IMediaObject mediaObject = wxMediaMessage.mediaObject;
            // The instanceof test already rejects null, so any other media object type is ignored
            // without a toast.
            if (mediaObject != null && mediaObject instanceof WXAppExtendObject) {
                WXAppExtendObject appDataObj = (WXAppExtendObject)mediaObject;
                Toast.makeText(this, appDataObj.extInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // 打开本应用的启动页
        if (wxMediaMessage != null) {
            PackageManager packageManager = getPackageManager();
            // This asks for the launch intent of this app's own package, so the launcher entry
            // activity opens rather than a specific screen.
            Intent appIntent = packageManager.getLaunchIntentForPackage(getPackageName());
            WXEntryActivity.this.startActivity(appIntent);
        }
    }
}
