/*
 * Reaches an optional web view library only through reflection, so the app still runs without
 * those classes. initX5 decides from remote config and API level whether to initialize it and
 * records success in sNeedInitX5, which gates getX5WebView and getIWebView; mX5InitSuccess, set
 * from outside, gates cookie and storage cleanup. Reflective failures are logged or printed and
 * become null or false.
 */
package app.quavavo.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;

import app.log.LogFacade;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 此类为SDK接入腾讯X5时动态装载sdk包内所使用的类
 */

public class X5Util {
    public static boolean sNeedInitX5 = false;
    public static String sPackageName = "";
    public static int sTbsCoreVersion = 0;
    public static boolean mX5InitSuccess = false;

    public static void initX5(Application application) {
        // Skipped only when the all_use_x5 config (default true) is false and the device is above
        // API 22; at API 22 or lower init is always attempted.
        if(!AdConfigHelper.getAdConfigTyped("","all_use_x5",true,boolean.class) && Build.VERSION.SDK_INT > 22){
            sNeedInitX5 = false;
            return;
        }
        try {
            LogFacade.debug("gamesdk_X5","initqqx5");
            Class<?> clazz = Class.forName("com.cmgame.x5fit.X5CmGameSdk");
            Method method = clazz.getMethod("initX5Sdk", Application.class);
            method.invoke(null, application);
            // Set only after the reflective call returns, so a missing class or a failing init
            // leaves it false.
            sNeedInitX5 = true;
        } catch (Exception e) {
            LogFacade.debug("gamesdk_X5","initX5 error: " + e.getMessage());
        }
    }

    public static boolean isNeedInitX5() {
        return sNeedInitX5;
    }

    public static boolean getMX5InitSuccess() {
        return mX5InitSuccess;
    }

    public static void setMX5InitSuccess(boolean mX5InitSuccessTmp) {
        mX5InitSuccess = mX5InitSuccessTmp;
    }

    public static boolean cleanCookieAndLocalStorage() {
        if(!getMX5InitSuccess()){
            return false;
        }
        try {
            Class<?> clazz = Class.forName("com.cmgame.x5fit.X5CmGameSdk");
            Method method = clazz.getMethod("cleanWebViewCookieAnd");
            // A null result fails when unboxed, lands in the catch, and the method returns false.
            return (Boolean) method.invoke(null);
        } catch (Exception e) {
            LogFacade.debug("gamesdk_X5",e.getMessage());
        }
        return false;
    }

    public static WebViewHost getIWebView(View x5WebView) {
        if(!X5Util.isNeedInitX5()){//是否需要初始化X5
            return null;
        }
        if (x5WebView == null)
            return null;
        WebViewHost x5CmGameWebViewClient = null;
        try {
            // The wrapper is loaded through the view's own class loader without being initialized,
            // and its constructor must take exactly the view's runtime class.
            Class<?> clazz = Class.forName("com.cmgame.x5fit.X5WebViewModule",false,x5WebView.getClass().getClassLoader());
            Constructor<?> constructor = clazz.getConstructor(x5WebView.getClass());
           x5CmGameWebViewClient = (WebViewHost) constructor.newInstance(x5WebView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x5CmGameWebViewClient;
    }

    public static View getX5WebView(Context context) {
        if(!X5Util.isNeedInitX5()){//是否需要初始化X5
            return null;
        }
        View x5WebView = null;
        try {
            Class<?> clazz = Class.forName("com.tencent.smtt.sdk.WebView");
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            // Stays null if the class is missing or construction fails.
            x5WebView = (View) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x5WebView;
    }

}
