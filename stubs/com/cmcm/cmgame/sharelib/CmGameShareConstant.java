// Stand-in for the cmgame game SDK share module: sharing is not available here (shares do nothing). Share settings kept for later use.
package com.cmcm.cmgame.sharelib;

import android.content.Context;

public final class CmGameShareConstant {
    private static String wxShareId;
    private static String qqShareId;
    private static Context appContext;
    private static IShareModuleCallBack moduleCallBack;

    private CmGameShareConstant() {
    }

    public static void setWXShareId(String id) {
        wxShareId = id;
    }

    public static void setQQShareId(String id) {
        qqShareId = id;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setModuleCallBack(IShareModuleCallBack callBack) {
        moduleCallBack = callBack;
    }

    public static IShareModuleCallBack getModuleCallBack() {
        return moduleCallBack;
    }
}
