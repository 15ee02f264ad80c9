// Stand-in for ShareSDK: sharing is not available here; every share/auth answers onCancel. App data carried by a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
