/*
 * Constant endpoint table. Interface fields are evaluated once, when the interface is initialised,
 * so the SdkGlobals values at that moment are fixed for the life of the process. Each user
 * endpoint is SdkGlobals.getUserId() followed by a fixed path; the Alt entries repeat the same
 * paths.
 */
package app.gamedata.request;

import app.quavavo.util.SdkGlobals;

public interface ApiUrls {
    String sendVerifyCodeUrl = SdkGlobals.getUserId() + "/xyx_sdk/user/send_verify_code";
    String checkMobileUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/check_mobile";
    String loginUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/login";
    String bindUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/bind";
    String touristLoginUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/tourist_login";
    String refreshTokenUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/refresh_token";
    String authLoginUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/auth_login";
    String checkMobileAltUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/check_mobile";
    String sendVerifyCodeAltUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/send_verify_code";
    String bindAltUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/bind";
    String loginAltUrl =  SdkGlobals.getUserId() + "/xyx_sdk/user/login";

    /**
     * Picks one of two fixed bases depending on SdkGlobals.isInitialized() at class
     * initialisation; later changes to that flag have no effect here.
     */
    String statsUrl = (SdkGlobals.isInitialized() ? "http://task-test.vendor.example" :
            "https://task.vendor.example") + "/aixtask/get_stats";

    String challengeConfigUrl = SdkGlobals.isInitialized() ?
            "https://config.vendor.example/testconfig/challenge_config/game_challenge.json" :
            "https://config.vendor.example/h5config/challenge_config/game_challenge.json";
}
