// Stand-in for ShareSDK: sharing is not available here; every share/auth answers onCancel. A message WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
