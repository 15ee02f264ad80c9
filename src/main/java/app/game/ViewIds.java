/*
 * Gives 174 public names to int constants. Every value is distinct, from 2131362052 (btn_refresh)
 * to 2131363853 (web_view), but declaration order does not follow value order, so a constant's
 * position says nothing and each must be found by name. Because no two values are equal, any set
 * of them can share one switch as case labels; a repeated value would stop such a switch from
 * compiling. As static final ints set from literals, the values are copied by javac into the
 * classes that read them, so a changed value reaches those classes only after they are recompiled.
 */
package app.game;

/**
 * Final, so it cannot be extended; without an explicit constructor javac still supplies a public
 * no-argument one, so instances can be created although every member is static.
 */
public final class ViewIds {
    /**
     * The first 25 declarations, through cmgame_sdk_web_view_container, are in value order neither
     * among themselves nor against what follows: cmgame_btn_submit at 2131362121 lies between
     * cmgame_btn_login (2131362120) and cmgame_login_cancel_btn (2131362122), both declared
     * further down.
     */
    public static final int butn_cancel = 2131362053;
    public static final int cmgame_btn_submit = 2131362121;
    public static final int cmgame_sdk_action_bar = 2131362123;
    public static final int cmgame_sdk_action_bar_title = 2131362124;
    public static final int cmgame_sdk_banner_container = 2131362136;
    public static final int cmgame_sdk_bind_phone_lay = 2131362142;
    public static final int cmgame_sdk_clear_text = 2131362147;
    /**
     * cmgame_sdk_close_btn (2131362148) and cmgame_sdk_close_button (2131362149) are separate
     * constants one apart, as are cmgame_sdk_iv_close_btn (2131362181) and close_bt (2131362118);
     * the near-identical names never share a value, so a caller must use the exact one it needs.
     */
    public static final int cmgame_sdk_close_btn = 2131362148;
    public static final int cmgame_sdk_edit_phone = 2131362155;
    public static final int cmgame_sdk_edit_verify_code = 2131362156;
    public static final int cmgame_sdk_gameClassifyTabLayoutTitle = 2131362158;
    public static final int cmgame_sdk_gameClassifyViewPager = 2131362159;
    public static final int cmgame_sdk_icon_iv = 2131362169;
    public static final int cmgame_sdk_idLoadding = 2131362170;
    public static final int cmgame_sdk_item_exit = 2131362175;
    public static final int cmgame_sdk_item_feedback = 2131362176;
    public static final int cmgame_sdk_item_refresh = 2131362179;
    public static final int cmgame_sdk_ivGameLoading = 2131362180;
    public static final int cmgame_sdk_login_lay = 2131362190;
    public static final int cmgame_sdk_name_tv = 2131362194;
    public static final int cmgame_sdk_onlineNumTv = 2131362197;
    public static final int cmgame_sdk_refresh_button = 2131362202;
    public static final int cmgame_sdk_title_lay = 2131362222;
    public static final int cmgame_sdk_tv_cancel_btn = 2131362225;
    public static final int cmgame_sdk_web_view_container = 2131362238;
    /**
     * Together with the 25 fields above, the constants from here fill the span 2131362118 to
     * 2131362238 completely: each of its 121 integers belongs to exactly one constant, so any new
     * value placed inside that span would repeat an existing one.
     */
    public static final int btn_refresh = 2131362052;
    public static final int cmgame_bind_login_ok_btn = 2131362119;
    public static final int cmgame_btn_login = 2131362120;
    public static final int cmgame_login_cancel_btn = 2131362122;
    public static final int cmgame_sdk_ad_bottom_line = 2131362125;
    public static final int cmgame_sdk_ad_container = 2131362126;
    public static final int cmgame_sdk_ad_desc = 2131362127;
    public static final int cmgame_sdk_ad_image_lay = 2131362128;
    public static final int cmgame_sdk_ad_layout = 2131362129;
    public static final int cmgame_sdk_ad_logo = 2131362130;
    public static final int cmgame_sdk_ad_title = 2131362131;
    public static final int cmgame_sdk_ad_title_lay = 2131362132;
    public static final int cmgame_sdk_ad_top_line = 2131362133;
    public static final int cmgame_sdk_auto_close_tip = 2131362134;
    public static final int cmgame_sdk_back_btn = 2131362135;
    public static final int cmgame_sdk_baoqu_logo = 2131362137;
    public static final int cmgame_sdk_bind_login_success_lay = 2131362138;
    public static final int cmgame_sdk_bind_login_title = 2131362139;
    public static final int cmgame_sdk_bind_phone = 2131362140;
    public static final int cmgame_sdk_bind_phone_desc = 2131362141;
    public static final int cmgame_sdk_button_ad_detail = 2131362143;
    public static final int cmgame_sdk_button_ad_download = 2131362144;
    public static final int cmgame_sdk_buttonlayout = 2131362145;
    public static final int cmgame_sdk_classify_content = 2131362146;
    public static final int cmgame_sdk_close_button = 2131362149;
    public static final int cmgame_sdk_close_button_area = 2131362150;
    public static final int cmgame_sdk_content_layout = 2131362151;
    public static final int cmgame_sdk_coverLayer = 2131362152;
    public static final int cmgame_sdk_desc_tx = 2131362153;
    public static final int cmgame_sdk_desc_tx2 = 2131362154;
    public static final int cmgame_sdk_flow_ad_image = 2131362157;
    public static final int cmgame_sdk_gameIconIv = 2131362160;
    public static final int cmgame_sdk_gameInfoClassifyView = 2131362161;
    public static final int cmgame_sdk_gameNameTv = 2131362162;
    public static final int cmgame_sdk_gameTabsClassifyView = 2131362163;
    public static final int cmgame_sdk_game_item_one_layout = 2131362164;
    public static final int cmgame_sdk_game_item_two_layout = 2131362165;
    public static final int cmgame_sdk_game_recommend_layout = 2131362166;
    /**
     * Not the same as LayoutIds.cmgame_sdk_header_view, which holds 2131558602; code that reads
     * the bare name through static imports must import only one of the two.
     */
    public static final int cmgame_sdk_header_view = 2131362167;
    public static final int cmgame_sdk_icon_ad = 2131362168;
    public static final int cmgame_sdk_image = 2131362171;
    public static final int cmgame_sdk_image_ad_root = 2131362172;
    public static final int cmgame_sdk_image_ad_root2 = 2131362173;
    public static final int cmgame_sdk_image_view_ad = 2131362174;
    public static final int cmgame_sdk_item_login = 2131362177;
    public static final int cmgame_sdk_item_login_tv = 2131362178;
    public static final int cmgame_sdk_iv_close_btn = 2131362181;
    public static final int cmgame_sdk_iv_quit_game_icon = 2131362182;
    public static final int cmgame_sdk_iv_quit_game_icon2 = 2131362183;
    public static final int cmgame_sdk_line = 2131362184;
    public static final int cmgame_sdk_line_space = 2131362185;
    public static final int cmgame_sdk_loading_ad_root = 2131362186;
    public static final int cmgame_sdk_loading_native_container = 2131362187;
    public static final int cmgame_sdk_loading_progressbar = 2131362188;
    public static final int cmgame_sdk_login_icon = 2131362189;
    public static final int cmgame_sdk_login_rv = 2131362191;
    public static final int cmgame_sdk_login_tips = 2131362192;
    public static final int cmgame_sdk_lv_dislike_custom = 2131362193;
    public static final int cmgame_sdk_obtain_btn = 2131362195;
    public static final int cmgame_sdk_old_interaction_ad_logo = 2131362196;
    public static final int cmgame_sdk_phone_lay = 2131362198;
    public static final int cmgame_sdk_rcv_quit_hor_list = 2131362199;
    public static final int cmgame_sdk_recent_play_more_btn = 2131362200;
    public static final int cmgame_sdk_recent_play_recyclerView = 2131362201;
    public static final int cmgame_sdk_refresh_notify_btn = 2131362203;
    public static final int cmgame_sdk_refresh_notify_image = 2131362204;
    public static final int cmgame_sdk_refresh_notify_layout = 2131362205;
    public static final int cmgame_sdk_refresh_notify_text = 2131362206;
    /**
     * LayoutIds declares a field with this same name holding 2131558618, so the two are not
     * interchangeable.
     */
    public static final int cmgame_sdk_refresh_notify_view = 2131362207;
    public static final int cmgame_sdk_remove_ad_view = 2131362208;
    public static final int cmgame_sdk_root = 2131362209;
    public static final int cmgame_sdk_rtv_msg_tip = 2131362210;
    public static final int cmgame_sdk_tab_icon = 2131362211;
    public static final int cmgame_sdk_tab_layout = 2131362212;
    public static final int cmgame_sdk_tab_redpoint = 2131362213;
    public static final int cmgame_sdk_tab_redpoint_num = 2131362214;
    public static final int cmgame_sdk_tab_tv = 2131362215;
    public static final int cmgame_sdk_tab_vip_tip = 2131362216;
    public static final int cmgame_sdk_test_view = 2131362217;
    public static final int cmgame_sdk_text_ad = 2131362218;
    public static final int cmgame_sdk_text_game_name = 2131362219;
    public static final int cmgame_sdk_tipsView = 2131362220;
    public static final int cmgame_sdk_title = 2131362221;
    public static final int cmgame_sdk_top_view = 2131362223;
    public static final int cmgame_sdk_tvTitle = 2131362224;
    public static final int cmgame_sdk_tv_quit_btn = 2131362226;
    public static final int cmgame_sdk_tv_quit_game_desc = 2131362227;
    public static final int cmgame_sdk_tv_quit_game_desc2 = 2131362228;
    public static final int cmgame_sdk_tv_quit_game_name = 2131362229;
    public static final int cmgame_sdk_tv_quit_game_name2 = 2131362230;
    public static final int cmgame_sdk_tv_quit_game_start_btn = 2131362231;
    public static final int cmgame_sdk_tv_quit_game_start_btn2 = 2131362232;
    public static final int cmgame_sdk_tv_tab_title = 2131362233;
    public static final int cmgame_sdk_tv_tv_exit_tip = 2131362234;
    public static final int cmgame_sdk_tv_tv_recommend_tip = 2131362235;
    public static final int cmgame_sdk_verity_code_lay = 2131362236;
    public static final int cmgame_sdk_video_ad_layout = 2131362237;
    /**
     * close_bt holds the lowest value of the dense span yet is declared after
     * cmgame_sdk_video_ad_layout at 2131362237; from the next line on the values are sparse, e.g.
     * fixed_menu jumps to 2131362548.
     */
    public static final int close_bt = 2131362118;
    /**
     * Each menu name has a paired _view_stub constant exactly one higher (2131362548 and
     * 2131362549, 2131362551 and 2131362552); 2131362550 between the pairs belongs to no constant
     * here.
     */
    public static final int fixed_menu = 2131362548;
    public static final int fixed_menu_view_stub = 2131362549;
    public static final int float_menu = 2131362551;
    public static final int float_menu_view_stub = 2131362552;
    public static final int game_desc_tv = 2131362571;
    public static final int game_icon_img = 2131362572;
    public static final int game_name_tv = 2131362573;
    public static final int game_tag_tv = 2131362574;
    public static final int game_title_tv = 2131362575;
    public static final int icon_image = 2131362679;
    public static final int layout_bind = 2131362802;
    public static final int layout_feedback = 2131362803;
    public static final int layout_func = 2131362804;
    public static final int layout_reload = 2131362805;
    public static final int line_func = 2131362826;
    public static final int line_share = 2131362827;
    public static final int loading_layout = 2131362839;
    public static final int lot_loading = 2131362859;
    public static final int lot_refresh = 2131362860;
    public static final int mareria_progress = 2131362864;
    public static final int menu_view = 2131362892;
    public static final int navBar = 2131362972;
    public static final int navigation_back_btn = 2131362974;
    /**
     * play_btn starts the upper group: no value in this class lies between navigation_back_btn at
     * 2131362974 and this one at 2131363089.
     */
    public static final int play_btn = 2131363089;
    public static final int recentPlayRecyclerView = 2131363193;
    public static final int regid = 2131363204;
    public static final int remove_ad_tv = 2131363207;
    public static final int root = 2131363233;
    public static final int root_view = 2131363234;
    public static final int share_group = 2131363346;
    /**
     * The share_ constants run from 2131363346 to 2131363352 but skip 2131363349, which no
     * constant here holds.
     */
    public static final int share_qq_friend_ly = 2131363347;
    public static final int share_qzone_ly = 2131363348;
    public static final int share_title = 2131363350;
    public static final int share_wechat_friend_circle_ly = 2131363351;
    public static final int share_wechat_friend_ly = 2131363352;
    public static final int switch_first_package = 2131363440;
    public static final int switch_log = 2131363441;
    public static final int switch_vconsole = 2131363442;
    public static final int text_bind = 2131363523;
    public static final int text_des = 2131363524;
    public static final int text_name = 2131363527;
    public static final int text_num = 2131363528;
    public static final int text_uid = 2131363529;
    public static final int title_tv = 2131363559;
    public static final int tv_gtoken = 2131363769;
    /**
     * tv_uid (2131363774) and text_uid (2131363529) are different constants, so reading one where
     * the other is meant gives a different number.
     */
    public static final int tv_uid = 2131363774;
    public static final int tv_utoken = 2131363775;
    public static final int txvNavTitle = 2131363777;
    public static final int txv_message = 2131363778;
    public static final int viewSplitLine = 2131363832;
    /**
     * web_view holds the largest value in the class; every value stays below Integer.MAX_VALUE
     * (2147483647), so all of them fit in a plain int without overflow.
     */
    public static final int web_view = 2131363853;
}
