// Stand-in for ShareSDK: sharing is not available here; every share/auth answers onCancel. The share menu is never shown; show() answers onCancel.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String filePath;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap bitmap) {
        params.setImageData(bitmap);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform none = new Platform("OnekeyShare");
        none.setPlatformActionListener(callback);
        none.share(params);
    }
}
