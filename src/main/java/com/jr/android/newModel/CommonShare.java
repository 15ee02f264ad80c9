package com.jr.android.newModel;

/**
 * 通用分享内容：海报图、二维码图片地址（url），没有二维码图片时用 h5_url 现生成。
 */
public class CommonShare {
    public String poster;
    /**
     * When url is null or empty, h5_url is the one to turn into a code.
     */
    public String url;
    public String h5_url;

    public String getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public String getH5_url() {
        return h5_url;
    }
}
