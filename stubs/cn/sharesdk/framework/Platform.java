// Stand-in for ShareSDK: sharing is not available here; every share/auth answers onCancel.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_SHARE = 9;

    /** What to share; kept only so it can be inspected. */
    public static class ShareParams {
        public int shareType;
        public String title;
        public String titleUrl;
        public String text;
        public String url;
        public String imageUrl;
        public String imagePath;
        public String[] imageArray;
        public Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageArray(String[] imageArray) {
            this.imageArray = imageArray;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        // The params are not read; ShareSDK itself shares them and answers onComplete or onError.
        cancel(ACTION_SHARE);
    }

    public static final int ACTION_USER_INFOR = 8;

    /** Would fetch the signed-in user's profile; here it answers onCancel. */
    public void showUser(String account) {
        cancel(ACTION_USER_INFOR);
    }

    /** Answers onCancel on the main looper. */
    void cancel(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onCancel(Platform.this, action);
            }
        });
    }
}
