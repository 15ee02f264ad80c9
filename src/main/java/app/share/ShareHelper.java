/*
 * Wraps ShareSDK so callers can send images, links and videos to QQ, QZone, WeChat friends and
 * WeChat Moments, or open the one-key share panel. Each direct-share method fills a
 * Platform.ShareParams with a share type, a fixed or supplied title and text, and the media. It
 * then hands the params to action, which looks up the platform by name, attaches a listener
 * wrapping the caller's Function1 and starts the share. WeChat methods first ask checkInstall
 * about the WeChat package; when it is missing they only toast a message. The shareAll methods
 * instead build an OnekeyShare and report through a Boolean callback.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.base.BaseApp;
import app.datepicker.dialog.ShareUtil;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public final class ShareHelper {
    /**
     * Set once by the static initializer at the end of the class; callers reach every method
     * through it, and the class has no other fields.
     */
    public static final ShareHelper INSTANCE;

    /**
     * Common last step for every direct-share method: resolves the platform from its NAME constant
     * and attaches a CallbackPlatformListener wrapping listener. The listener is installed before
     * share is called, so it is in place for whatever the share reports.
     */
    public final void action(Platform.ShareParams params, String platform, Function1<? super Integer, Unit> listener) {
        Platform action = ShareSDK.getPlatform(platform);
        action.setPlatformActionListener(new CallbackPlatformListener(listener));
        action.share(params);
    }

    /**
     * ShareUtil is initialized with the application instance on every call, before the lookup, so
     * the check does not depend on ShareUtil having been set up elsewhere.
     */
    public final boolean checkInstall(String packageName) {
        ShareUtil.INSTANCE.init(BaseApp.Companion.getInstance());
        return ShareUtil.INSTANCE.isInstallAPP(packageName);
    }

    public final void imgToQQFriends(Function1<? super Integer, Unit> listener, String... paths) {
        HashMap<String, Object> map = new HashMap<>();
        // Registers BypassApproval as QQ developer info through ShareSDK before the params are
        // built; the flag goes to the platform, not into the params.
        map.put("BypassApproval", true);
        ShareSDK.setPlatformDevInfo(QQ.NAME, map);
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setShareType(2);
        params.setTitle("分享图片");
        // Every given path goes into the image array; calling with no paths passes an empty array.
        params.setImageArray(paths);
        action(params, QQ.NAME, listener);
    }

    public final void imgToQQZone(Function1<? super Integer, Unit> listener, String... paths) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("BypassApproval", true);
        ShareSDK.setPlatformDevInfo(QZone.NAME, map);
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setShareType(2);
        params.setTitle("分享图片");
        // The first path doubles as the title URL, so at least one path is required. An empty
        // array throws ArrayIndexOutOfBoundsException here, after the developer info is already
        // set but before the share starts.
        params.setTitleUrl(paths[0]);
        params.setImageArray(paths);
        action(params, QZone.NAME, listener);
    }

    /**
     * Bitmap variant that sends the image from memory through setImageData and, unlike the path
     * variant, leaves WeChat developer info untouched.
     */
    public final void imgToWechatFriendg(Function1<? super Integer, Unit> listener, Bitmap img) {

        // When the WeChat package is absent the user only gets a toast and listener is never
        // invoked, so a caller waiting on it receives no result.
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {

            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(2);
            params.setTitle("分享图片");
            params.setText("图片描述");
            params.setImageData(img);
            action(params, Wechat.NAME, listener);
        }
    }


    public final void imgToWechatFriendg(Function1<? super Integer, Unit> listener, String... paths) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // BypassApproval is added only when at least one path is given; with zero paths an
            // empty map is still registered for Wechat.
            if (paths.length != 0) {
                map.put("BypassApproval", true);
            }

            ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(2);
            params.setTitle("分享图片");
            params.setText("图片描述");
            params.setImageArray(paths);
            action(params, Wechat.NAME, listener);
        }
    }

    /**
     * Moments variant where the caller supplies the text; the image comes from a Bitmap.
     */
    public final void imgToWechatMoments(String content, Function1<? super Integer, Unit> listener, Bitmap img) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {

            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(2);
            params.setText(content);
            params.setTitle("分享图片");
            params.setImageData(img);
            action(params, WechatMoments.NAME, listener);
        }
    }

    /**
     * Same as the Bitmap overload, but passes a single file path through setImagePath instead of
     * image data.
     */
    public final void imgToWechatMoments(String content, Function1<? super Integer, Unit> listener, String imgPath) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {

            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(2);
            params.setText(content);
            params.setTitle("分享图片");
            params.setImagePath(imgPath);
            action(params, WechatMoments.NAME, listener);
        }
    }

    /**
     * Opens the share panel on context with bitmap, title and text; the user picks the platform,
     * and the outcome goes to listener wrapped in a BooleanPlatformListener.
     */
    public final void shareAllImg(Context context, String title, String txt, Bitmap bitmap, Function1<? super Boolean, Unit> listener) {
        OnekeyShare onekeyShare = new OnekeyShare();
        onekeyShare.setImageData(bitmap);
        onekeyShare.setText(txt);
        onekeyShare.setTitle(title);
        onekeyShare.setCallback(new BooleanPlatformListener( listener));
        onekeyShare.show(context);
    }

    public final void shareAllUrl(Context context, String title, String txt, String url, Function1<? super Boolean, Unit> listener) {
        OnekeyShare onekeyShare = new OnekeyShare();
        // A fixed remote image URL is attached to every link share, whatever the arguments.
        onekeyShare.setImageUrl("https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3364993364,1700132430&fm=173&app=49&f=JPEG?w=640&h=384&s=F7341DC4CCA81886290E94CB0300809A");
        onekeyShare.setText(txt);
        onekeyShare.setTitle(title);
        onekeyShare.setUrl(url);
        // ShareUrlCallback passes true on completion and false on cancel or error.
        onekeyShare.setCallback(new ShareUrlCallback(listener));
        onekeyShare.show(context);
    }

    /**
     * Only the file path is set, with no title or text; ShareVideoCallback reports true on
     * completion and false on cancel or error.
     */
    public final void shareAllVideo(Context context, String filePath, Function1<? super Boolean, Unit> listener) {
        OnekeyShare onekeyShare = new OnekeyShare();
        onekeyShare.setFilePath(filePath);

        onekeyShare.setCallback(new ShareVideoCallback(listener));
        onekeyShare.show(context);
    }

    /**
     * url serves as both the title link and the target, with a fixed icon image. No install check
     * is made here, unlike the WeChat methods.
     */
    public final void urlToQQFriends(String title, String txt, String url, Function1<? super Integer, Unit> listener) {
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setShareType(4);
        params.setText(txt);
        params.setTitle(title);
        params.setTitleUrl(url);
        params.setUrl(url);
        params.setImageUrl("https://i.gtimg.cn/open/app_icon/APP_ID_ICON.png");
        this.action(params, QQ.NAME, listener);
    }

    /**
     * logoUrl is a Bitmap and goes in as image data beside the link.
     */
    public final void urlToWechatFriend(Bitmap logoUrl, String title, String txt, String url, Function1<? super Integer, Unit> listener) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(4);
            params.setImageData(logoUrl);
            params.setText(txt);
            params.setTitle(title);
            params.setUrl(url);
            this.action(params, Wechat.NAME, listener);
        }
    }

    /**
     * No image is set for Moments links; only title, content and url are sent.
     */
    public final void urlToWechatMoments(String title, String content, String url, Function1<? super Integer, Unit> listener) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(4);
            params.setText(content);
            params.setTitle(title);
            params.setUrl(url);
            this.action(params, WechatMoments.NAME, listener);
        }
    }

    /**
     * path is passed both as the image path and as the URL, with fixed text, title and icon; no
     * install check is made for QQ.
     */
    public final void videoQQFriends(Function1<? super Integer, Unit> listener, String path) {
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setShareType(6);
        params.setImagePath(path);
        params.setText("分享视频");
        params.setImageUrl("https://i.gtimg.cn/open/app_icon/APP_ID_ICON.png");
        params.setTitle("分享视频");
        params.setUrl(path);
        action(params, QQ.NAME, listener);
    }

    public final void videoToWechatMoments(Function1<? super Integer, Unit> listener, String path) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(6);
            params.setImagePath(path);
            params.setText("分享视频");
            params.setImageUrl("https://i.gtimg.cn/open/app_icon/APP_ID_ICON.png");
            params.setTitle("分享视频");
            params.setUrl(path);
            action(params, WechatMoments.NAME, listener);
        }
    }

    /**
     * Unlike the Moments video share, no image path is set; path is passed only as the URL.
     */
    public final void videoWechatFriend(Function1<? super Integer, Unit> listener, String path) {
        if (!checkInstall("com.tencent.mm")) {
            AppUtils.INSTANCE.toast("未安裝微信");
        } else {
            cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
            params.setShareType(6);
            params.setText("分享视频");
            params.setImageUrl("https://i.gtimg.cn/open/app_icon/APP_ID_ICON.png");
            params.setTitle("分享视频");
            params.setUrl(path);
            action(params, Wechat.NAME, listener);
        }
    }

    static {
        // Created eagerly when the class loads, so INSTANCE is never null once any method can be
        // called.
        ShareHelper helper = new ShareHelper();
        INSTANCE = helper;
    }
}
