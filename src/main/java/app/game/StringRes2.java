/*
 * Integer ids for the game SDK's string resources, one constant per string name. The values run
 * consecutively in name order, from 2131886279 for cmgame_sdk_app_name to 2131886354 for
 * cmgame_sdk_vip_title.
 */
package app.game;

public final class StringRes2 {
    public static final int cmgame_sdk_app_name = 2131886279;
    /**
     * Phone binding texts, including the two verify-code error texts, are grouped here, followed
     * by the binding success text.
     */
    public static final int cmgame_sdk_bind_phone = 2131886280;
    public static final int cmgame_sdk_bind_phone_desc = 2131886281;
    public static final int cmgame_sdk_bind_phone_verify_code_error = 2131886282;
    public static final int cmgame_sdk_bind_phone_verify_code_invalid = 2131886283;
    public static final int cmgame_sdk_bind_success = 2131886284;
    /**
     * Two interstitial countdown strings that differ in name only by the trailing 2 on the second.
     */
    public static final int cmgame_sdk_business_interstitial_countdown_pattern = 2131886285;
    public static final int cmgame_sdk_business_interstitial_countdown_pattern2 = 2131886286;
    public static final int cmgame_sdk_coupon_deadline = 2131886287;
    public static final int cmgame_sdk_coupon_title = 2131886288;
    public static final int cmgame_sdk_data_fail_btn_text = 2131886289;
    public static final int cmgame_sdk_data_fail_text = 2131886290;
    /**
     * Five share dialog entries, one for each share target named in its constant.
     */
    public static final int cmgame_sdk_dialog_share_qq_friend = 2131886291;
    public static final int cmgame_sdk_dialog_share_qzone = 2131886292;
    public static final int cmgame_sdk_dialog_share_wechat_friend = 2131886293;
    public static final int cmgame_sdk_dialog_share_wechat_friend_circle = 2131886294;
    public static final int cmgame_sdk_dialog_share_wechat_group = 2131886295;
    /**
     * Failure texts for a missing network and a failed request; the net and server error texts
     * further down are separate constants.
     */
    public static final int cmgame_sdk_fail_no_network = 2131886296;
    public static final int cmgame_sdk_fail_request = 2131886297;
    public static final int cmgame_sdk_format_online_num = 2131886298;
    public static final int cmgame_sdk_game_load_fail_hit_bottom_txt = 2131886299;
    public static final int cmgame_sdk_get_points = 2131886300;
    public static final int cmgame_sdk_go = 2131886301;
    public static final int cmgame_sdk_go_to_detail_settings = 2131886302;
    public static final int cmgame_sdk_have_bind = 2131886303;
    public static final int cmgame_sdk_have_bind_tip = 2131886304;
    /**
     * Menu item labels for exit, feedback, logged-in state, login, refresh and reload.
     */
    public static final int cmgame_sdk_item_exit = 2131886305;
    public static final int cmgame_sdk_item_feedback = 2131886306;
    public static final int cmgame_sdk_item_logged = 2131886307;
    public static final int cmgame_sdk_item_login = 2131886308;
    public static final int cmgame_sdk_item_refresh = 2131886309;
    public static final int cmgame_sdk_item_reload = 2131886310;
    /**
     * Labels used across dialogs and the home screen. cmgame_sdk_lable_start is spelled that way
     * in its name, so references must use it as written.
     */
    public static final int cmgame_sdk_label_cancel = 2131886311;
    public static final int cmgame_sdk_label_confirm_quit_game = 2131886312;
    public static final int cmgame_sdk_label_game_recommend = 2131886313;
    public static final int cmgame_sdk_label_go_to_play = 2131886314;
    public static final int cmgame_sdk_label_home_new = 2131886315;
    public static final int cmgame_sdk_label_quit_confirm = 2131886316;
    public static final int cmgame_sdk_label_recommend_title = 2131886317;
    public static final int cmgame_sdk_label_remove_ad = 2131886318;
    public static final int cmgame_sdk_lable_start = 2131886319;
    /**
     * Permission tip texts for the IMEI and storage permissions.
     */
    public static final int cmgame_sdk_lacked_imei_permission_tips = 2131886320;
    public static final int cmgame_sdk_lacked_storage_permission_tips = 2131886321;
    public static final int cmgame_sdk_loading = 2131886322;
    public static final int cmgame_sdk_loading_fail_title = 2131886323;
    /**
     * Phone login flow texts, from requesting a verify code through to the success and error
     * messages.
     */
    public static final int cmgame_sdk_login_get_verify_code = 2131886324;
    public static final int cmgame_sdk_login_input_phone = 2131886325;
    public static final int cmgame_sdk_login_input_phone_code = 2131886326;
    public static final int cmgame_sdk_login_input_verify_code = 2131886327;
    public static final int cmgame_sdk_login_phone_error = 2131886328;
    public static final int cmgame_sdk_login_success = 2131886329;
    public static final int cmgame_sdk_login_verify_code = 2131886330;
    public static final int cmgame_sdk_login_verify_error = 2131886331;
    public static final int cmgame_sdk_login_verify_send = 2131886332;
    /**
     * Four membership failure texts: one general, and three for the conditions given by their name
     * suffixes.
     */
    public static final int cmgame_sdk_membership_failed = 2131886333;
    public static final int cmgame_sdk_membership_failed_no_login = 2131886334;
    public static final int cmgame_sdk_membership_failed_no_wx_install = 2131886335;
    public static final int cmgame_sdk_membership_failed_to_refresh = 2131886336;
    public static final int cmgame_sdk_net_error_text = 2131886337;
    public static final int cmgame_sdk_ok = 2131886338;
    public static final int cmgame_sdk_pan_ad_button_download = 2131886339;
    public static final int cmgame_sdk_pay_title = 2131886340;
    public static final int cmgame_sdk_phone_bind = 2131886341;
    public static final int cmgame_sdk_phone_have_bind_desc = 2131886342;
    public static final int cmgame_sdk_phone_login = 2131886343;
    /**
     * Play history and in-game reward texts.
     */
    public static final int cmgame_sdk_play_history = 2131886344;
    public static final int cmgame_sdk_playgame_get_reward = 2131886345;
    public static final int cmgame_sdk_playgame_go_lucky = 2131886346;
    public static final int cmgame_sdk_playgame_luckydraw = 2131886347;
    public static final int cmgame_sdk_quit_game = 2131886348;
    public static final int cmgame_sdk_retry_game = 2131886349;
    public static final int cmgame_sdk_reward_tip = 2131886350;
    public static final int cmgame_sdk_search_guess = 2131886351;
    public static final int cmgame_sdk_server_error_text = 2131886352;
    public static final int cmgame_sdk_unopened_function = 2131886353;
    public static final int cmgame_sdk_vip_title = 2131886354;
}
