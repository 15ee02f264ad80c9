/*
 * Shared constants for pay extras, menu styles, a request code and tab titles. GET_STARTUP_PARAMS
 * is computed once when the class initializes, so it keeps whatever SdkGlobals.getUserId()
 * returned at that moment.
 */
package app.gamedata;

import app.quavavo.util.SdkGlobals;

public class SdkConstants {

    public static final String PAY_URL = "ext_pay_url";
    public static final String PAY_TITLE = "ext_pay_title";
    public static final String DEFAULT_H5_PAY_URL = "https://h5pay.example";
    public static final String SP_KEY_H5_PAY_URL = "h5pay_url";

    public static final String STYLE_MENU_FLOAT = "float";
    public static final String STYLE_MENU_FIXED = "fixed";


    public static final int REQUEST_CODE = 1000;




    // 在线获取游戏SDK配置参数接口
    public static final String GET_STARTUP_PARAMS = SdkGlobals.getUserId() + "/xyx_sdk/config/startup/params";

    public static final String TAB_TITLE_HOT = "热门推荐";
    public static final String TAB_TITLE_NEW = "最近上新";
    public static final String TAB_TITLE_MORE = "更多好玩";
}
