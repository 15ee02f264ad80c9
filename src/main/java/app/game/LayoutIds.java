/*
 * Maps 50 public names to int constants and has no methods or other state. The values run from
 * 2131558575 to 2131558624 with no gap and no repeat, each one larger by one than the field
 * declared before it, so declaration order and value order agree. Callers can only read the
 * fields; nothing here changes at run time.
 */
package app.game;

/**
 * Being final, the class cannot be subclassed, but with no explicit constructor it still gets a
 * public no-argument one, so instances can be made even though every member is static.
 */
public final class LayoutIds {
    /**
     * Each field is a static final int set from a literal, so javac copies the value into every
     * class that reads it; a changed value reaches those classes only when they are recompiled.
     */
    public static final int cmgame_sdk_activity_feedback_web = 2131558575;
    public static final int cmgame_sdk_activity_h5_game_layout = 2131558576;
    public static final int cmgame_sdk_activity_h5_pay_detail_layout = 2131558577;
    public static final int cmgame_sdk_activity_lucky_draw = 2131558578;
    public static final int cmgame_sdk_activity_membership_layout = 2131558579;
    public static final int cmgame_sdk_activity_permission_request = 2131558580;
    public static final int cmgame_sdk_activity_phone_login = 2131558581;
    public static final int cmgame_sdk_activity_recent_play = 2131558582;
    public static final int cmgame_sdk_activity_webview = 2131558583;
    public static final int cmgame_sdk_activity_webview_transparent = 2131558584;
    public static final int cmgame_sdk_base_webview_and_refresh = 2131558585;
    public static final int cmgame_sdk_classify_tabs_layout = 2131558586;
    public static final int cmgame_sdk_dialog_dislike_custom = 2131558587;
    public static final int cmgame_sdk_dialog_game_more_list = 2131558588;
    public static final int cmgame_sdk_dialog_game_quit = 2131558589;
    public static final int cmgame_sdk_dialog_game_quit2 = 2131558590;
    public static final int cmgame_sdk_dialog_mysterious_view = 2131558591;
    public static final int cmgame_sdk_dialog_share_group = 2131558592;
    public static final int cmgame_sdk_feed_ad_item = 2131558593;
    public static final int cmgame_sdk_fixed_menu = 2131558594;
    public static final int cmgame_sdk_fixed_menu_stub = 2131558595;
    public static final int cmgame_sdk_float_menu = 2131558596;
    public static final int cmgame_sdk_float_menu_stub = 2131558597;
    public static final int cmgame_sdk_fragment_game_classify_tab = 2131558598;
    public static final int cmgame_sdk_game_classify_activity = 2131558599;
    public static final int cmgame_sdk_game_classify_tabs_view = 2131558600;
    public static final int cmgame_sdk_game_classify_view = 2131558601;
    /**
     * cmgame_sdk_header_view is also a field of ViewIds with a different value (2131362167 there,
     * 2131558602 here), so the class qualifier decides which number a caller gets, and single
     * static imports of both names would not compile.
     */
    public static final int cmgame_sdk_header_view = 2131558602;
    public static final int cmgame_sdk_hidden_webview = 2131558603;
    public static final int cmgame_sdk_interaction_ad_layout = 2131558604;
    public static final int cmgame_sdk_item_game_classify_grid = 2131558605;
    public static final int cmgame_sdk_item_game_grid = 2131558606;
    public static final int cmgame_sdk_item_last_play = 2131558607;
    public static final int cmgame_sdk_item_title_game_grid = 2131558608;
    public static final int cmgame_sdk_last_play_game = 2131558609;
    public static final int cmgame_sdk_layout_tab = 2131558610;
    public static final int cmgame_sdk_loading_interaction_ad_layout = 2131558611;
    public static final int cmgame_sdk_move_layout = 2131558612;
    public static final int cmgame_sdk_native_banner_layout = 2131558613;
    public static final int cmgame_sdk_native_feed_ad_layout = 2131558614;
    public static final int cmgame_sdk_popup_window_more_list = 2131558615;
    public static final int cmgame_sdk_quit_game_list_hor_layout = 2131558616;
    public static final int cmgame_sdk_quit_game_list_ver_layout = 2131558617;
    /**
     * Same clash as above: ViewIds.cmgame_sdk_refresh_notify_view holds 2131362207, not this
     * value.
     */
    public static final int cmgame_sdk_refresh_notify_view = 2131558618;
    public static final int cmgame_sdk_search_item_layout = 2131558619;
    public static final int cmgame_sdk_search_title_layout = 2131558620;
    public static final int cmgame_sdk_search_title_layout2 = 2131558621;
    public static final int cmgame_sdk_view_quit_game_for_horizontal = 2131558622;
    public static final int cmgame_sdk_view_remove_ad_style_feed = 2131558623;
    public static final int cmgame_sdk_view_remove_ad_style_video = 2131558624;
}
