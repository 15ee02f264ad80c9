/*
 * Common surface for the page host, whatever web view backs it: FirstPackage drives loading
 * through loadUrl, and X5Util builds one by reflection around an alternative web view.
 */
package app.quavavo.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

public interface WebViewHost {

    void initView(BaseH5GameActivity activity);
    public void androidCallJs(@NonNull final String func);
    void loadUrl(String url);
    void pauseWebView();
    void resumeWebview();
    void lowOnPause();
    void lowOnResume();
    void destroyWebView();
    boolean isX5();
    void reload();
    public View getWebView();
    void setVisibility(int visibility);
}
