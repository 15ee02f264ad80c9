/*
 * Holds named int ids for drawables as public static final fields, with no methods and no mutable
 * state. Most fields are compile-time constants, which the compiler inlines into any class that
 * reads them. Eleven fields are blank finals that the static initializer assigns, so they are read
 * at run time, and the first read of any of them initializes the class. Across both kinds, the
 * values rise strictly in declaration order from 2131230807 to 2131231939, so every name has its
 * own id.
 */
package app.core;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {

    /**
     * Lowest id in the class. From here the values step by exactly one through abc_vector_test at
     * 2131230892, which is 85 above this one, giving 86 consecutive names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230807;

    public static final int abc_action_bar_item_background_material = 2131230808;

    public static final int abc_btn_borderless_material = 2131230809;

    public static final int abc_btn_check_material = 2131230810;

    public static final int abc_btn_check_material_anim = 2131230811;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230812;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230813;

    public static final int abc_btn_colored_material = 2131230814;

    public static final int abc_btn_default_mtrl_shape = 2131230815;

    public static final int abc_btn_radio_material = 2131230816;

    public static final int abc_btn_radio_material_anim = 2131230817;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230818;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230819;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230820;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230821;

    public static final int abc_cab_background_internal_bg = 2131230822;

    public static final int abc_cab_background_top_material = 2131230823;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230824;

    public static final int abc_control_background_material = 2131230825;

    public static final int abc_dialog_material_background = 2131230826;

    public static final int abc_edit_text_material = 2131230827;

    public static final int abc_ic_ab_back_material = 2131230828;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230829;

    public static final int abc_ic_clear_material = 2131230830;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230831;

    public static final int abc_ic_go_search_api_material = 2131230832;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230834;

    public static final int abc_ic_menu_overflow_material = 2131230835;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230837;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230838;

    public static final int abc_ic_search_api_material = 2131230839;

    public static final int abc_ic_star_black_16dp = 2131230840;

    public static final int abc_ic_star_black_36dp = 2131230841;

    public static final int abc_ic_star_black_48dp = 2131230842;

    public static final int abc_ic_star_half_black_16dp = 2131230843;

    public static final int abc_ic_star_half_black_36dp = 2131230844;

    public static final int abc_ic_star_half_black_48dp = 2131230845;

    public static final int abc_ic_voice_search_api_material = 2131230846;

    public static final int abc_item_background_holo_dark = 2131230847;

    public static final int abc_item_background_holo_light = 2131230848;

    public static final int abc_list_divider_material = 2131230849;

    public static final int abc_list_divider_mtrl_alpha = 2131230850;

    public static final int abc_list_focused_holo = 2131230851;

    public static final int abc_list_longpressed_holo = 2131230852;

    public static final int abc_list_pressed_holo_dark = 2131230853;

    public static final int abc_list_pressed_holo_light = 2131230854;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230855;

    public static final int abc_list_selector_background_transition_holo_light = 2131230856;

    public static final int abc_list_selector_disabled_holo_dark = 2131230857;

    public static final int abc_list_selector_disabled_holo_light = 2131230858;

    public static final int abc_list_selector_holo_dark = 2131230859;

    public static final int abc_list_selector_holo_light = 2131230860;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230861;

    public static final int abc_popup_background_mtrl_mult = 2131230862;

    public static final int abc_ratingbar_indicator_material = 2131230863;

    public static final int abc_ratingbar_material = 2131230864;

    public static final int abc_ratingbar_small_material = 2131230865;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230866;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230867;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230868;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230869;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230870;

    public static final int abc_seekbar_thumb_material = 2131230871;

    public static final int abc_seekbar_tick_mark_material = 2131230872;

    public static final int abc_seekbar_track_material = 2131230873;

    public static final int abc_spinner_mtrl_am_alpha = 2131230874;

    public static final int abc_spinner_textfield_background_material = 2131230875;

    public static final int abc_switch_thumb_material = 2131230876;

    public static final int abc_switch_track_mtrl_alpha = 2131230877;

    public static final int abc_tab_indicator_material = 2131230878;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230879;

    public static final int abc_text_cursor_material = 2131230880;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230881;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230882;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230883;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230884;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230885;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230886;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230887;

    public static final int abc_textfield_default_mtrl_alpha = 2131230888;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230889;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230890;

    public static final int abc_textfield_search_material = 2131230891;

    public static final int abc_vector_test = 2131230892;

    /**
     * The run breaks here: abc_vector_test is 2131230892 and this is 2131230902, a gap of ten. So
     * the fields can't be treated as a dense range counted from 2131230807.
     */
    public static final int avd_hide_password = 2131230902;

    public static final int avd_show_password = 2131230903;

    public static final int bg_quan = 2131230978;

    public static final int bg_toast_shape = 2131231012;

    /**
     * The brvah and btn entries run consecutively from 2131231027 to 2131231036, ten values with
     * no gap.
     */
    public static final int brvah_sample_footer_loading = 2131231027;

    public static final int brvah_sample_footer_loading_progress = 2131231028;

    public static final int btn_checkbox_checked_mtrl = 2131231029;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231030;

    public static final int btn_checkbox_unchecked_mtrl = 2131231031;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231032;

    public static final int btn_radio_off_mtrl = 2131231033;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231034;

    public static final int btn_radio_on_mtrl = 2131231035;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231036;

    public static final int circular_red_frame = 2131231045;

    /**
     * The six design_* entries run consecutively from 2131231131 to 2131231136.
     */
    public static final int design_bottom_navigation_item_background = 2131231131;

    public static final int design_fab_background = 2131231132;

    public static final int design_ic_visibility = 2131231133;

    public static final int design_ic_visibility_off = 2131231134;

    public static final int design_password_eye = 2131231135;

    public static final int design_snackbar_background = 2131231136;

    /**
     * Blank final: its value, 2131231201, comes from the static block. Because it isn't a constant
     * variable, it can't appear as a switch case label or an annotation value, and each read goes
     * through the field at run time.
     */
    public static final int ic_arrow_back_black_24dp;

    /**
     * Blank final set to 2131231202 in the static block, one above ic_arrow_back_black_24dp.
     */
    public static final int ic_arrow_back_white_24dp;

    /**
     * A true constant, 2131231214, placed between blank finals. The three ic_back entries hold
     * 2131231214, 2131231215 and 2131231217, so only the middle one is resolved at run time.
     */
    public static final int ic_back_arrow_black = 2131231214;

    /**
     * Blank final assigned 2131231215 in the static block.
     */
    public static final int ic_back_black;

    public static final int ic_back_white = 2131231217;

    /**
     * Blank final set to 2131231227, one below ic_calendar_black_24dp's 2131231228, which is an
     * inlined constant.
     */
    public static final int ic_broken_image_gray_24dp;

    public static final int ic_calendar_black_24dp = 2131231228;

    /**
     * Blank final assigned 2131231231, which sits between the constants 2131231228 and 2131231236.
     */
    public static final int ic_camera_alt_gray_24dp;

    public static final int ic_check_cir_normal_border_white_bg_tr_24dp = 2131231236;

    public static final int ic_check_circle_border_gray_bg_black50_24dp = 2131231237;

    /**
     * Blank final assigned 2131231238, one above ic_check_circle_border_gray_bg_black50_24dp at
     * 2131231237.
     */
    public static final int ic_check_circle_focus_blue_24dp;

    /**
     * Blank final assigned 2131231240. It skips 2131231239 and sits just below
     * ic_check_circle_white_24dp at 2131231241.
     */
    public static final int ic_check_circle_normal_border_white_bg_black50_24dp;

    public static final int ic_check_circle_white_24dp = 2131231241;

    public static final int ic_clear_black_24dp = 2131231251;

    public static final int ic_close_black_24dp = 2131231253;

    public static final int ic_close_gray_18dp = 2131231255;

    /**
     * Blank final assigned 2131231257, between ic_close_gray_18dp (2131231255) and
     * ic_close_white_18dp (2131231259).
     */
    public static final int ic_close_gray_block;

    public static final int ic_close_white_18dp = 2131231259;

    /**
     * Blank final assigned 2131231260, one above ic_close_white_18dp.
     */
    public static final int ic_cloud_gray_shallow_24dp;

    /**
     * Blank final assigned 2131231276, the next value above ic_cloud_gray_shallow_24dp's
     * 2131231260 among the names declared here.
     */
    public static final int ic_default_empty;

    public static final int ic_edit_black_24dp = 2131231299;

    public static final int ic_error = 2131231300;

    public static final int ic_image_gray_24dp = 2131231320;

    public static final int ic_keyboard_arrow_left_black_24dp = 2131231330;

    public static final int ic_keyboard_arrow_right_black_24dp = 2131231331;

    public static final int ic_menu_arrow_down_black_24dp = 2131231343;

    public static final int ic_menu_arrow_up_black_24dp = 2131231344;

    /**
     * The four ic_mtrl entries run consecutively from 2131231356 to 2131231359.
     */
    public static final int ic_mtrl_checked_circle = 2131231356;

    public static final int ic_mtrl_chip_checked_black = 2131231357;

    public static final int ic_mtrl_chip_checked_circle = 2131231358;

    public static final int ic_mtrl_chip_close_circle = 2131231359;

    public static final int ic_order_yellow = 2131231376;

    public static final int ic_refresh_black_24dp = 2131231400;

    public static final int ic_web_close_right = 2131231469;

    /**
     * Blank final, and the last in declaration order: its 2131231502 is one below
     * mtrl_dialog_background, which starts a consecutive run to navigation_empty_icon at
     * 2131231512.
     */
    public static final int layer_list_progress_bar;

    public static final int mtrl_dialog_background = 2131231503;

    public static final int mtrl_dropdown_arrow = 2131231504;

    public static final int mtrl_ic_arrow_drop_down = 2131231505;

    public static final int mtrl_ic_arrow_drop_up = 2131231506;

    public static final int mtrl_ic_cancel = 2131231507;

    public static final int mtrl_ic_error = 2131231508;

    public static final int mtrl_popupmenu_background = 2131231509;

    public static final int mtrl_popupmenu_background_dark = 2131231510;

    public static final int mtrl_tabs_default_indicator = 2131231511;

    public static final int navigation_empty_icon = 2131231512;

    /**
     * The twelve notification entries run consecutively from 2131231515 to 2131231526.
     */
    public static final int notification_action_background = 2131231515;

    public static final int notification_bg = 2131231516;

    public static final int notification_bg_low = 2131231517;

    public static final int notification_bg_low_normal = 2131231518;

    public static final int notification_bg_low_pressed = 2131231519;

    public static final int notification_bg_normal = 2131231520;

    public static final int notification_bg_normal_pressed = 2131231521;

    public static final int notification_icon_background = 2131231522;

    public static final int notification_template_icon_bg = 2131231523;

    public static final int notification_template_icon_low_bg = 2131231524;

    public static final int notification_tile_bg = 2131231525;

    public static final int notify_panel_notification_icon_bg = 2131231526;

    public static final int selector_checkbox = 2131231555;

    public static final int selector_cir_prim_bg_prim_dark = 2131231558;

    public static final int shape_cir_black2 = 2131231594;

    public static final int shape_cir_gray = 2131231604;

    public static final int shape_cir_prim = 2131231615;

    public static final int shape_cir_prim_dark = 2131231616;

    public static final int shape_circle_gray = 2131231632;

    public static final int shape_coupon = 2131231635;

    public static final int shape_goods_gray = 2131231646;

    public static final int shape_oval_black = 2131231670;

    public static final int shape_oval_black50 = 2131231671;

    public static final int shape_oval_gray_dark = 2131231673;

    /**
     * The shape_rec values step by one from 2131231684 to 2131231690. After that,
     * shape_rec_r5_gold jumps to 2131231692, and further gaps follow at 2131231694 to 2131231696
     * and at 2131231700.
     */
    public static final int shape_rec_r10_top_white = 2131231684;

    public static final int shape_rec_r2_red = 2131231685;

    public static final int shape_rec_r3_black90 = 2131231686;

    public static final int shape_rec_r3_gold_border = 2131231687;

    public static final int shape_rec_r3_red_border = 2131231688;

    public static final int shape_rec_r5_black = 2131231689;

    public static final int shape_rec_r5_black90 = 2131231690;

    public static final int shape_rec_r5_gold = 2131231692;

    public static final int shape_rec_r5_gray = 2131231693;

    public static final int shape_rec_r5_gray_ti_xian = 2131231697;

    public static final int shape_rec_r5_red_order = 2131231698;

    public static final int shape_rec_r5_top_white = 2131231699;

    public static final int shape_rec_r5_white = 2131231701;

    public static final int shape_rec_r5_white_dark = 2131231702;

    public static final int shape_rec_r5_yellow = 2131231703;

    public static final int shape_result_money = 2131231711;

    public static final int shape_share_gray = 2131231719;

    public static final int shape_sidebar_background = 2131231722;

    /**
     * Begins the last non-ucrop run: 2131231831, 2131231832 and 2131231833.
     */
    public static final int test_custom_background = 2131231831;

    public static final int tooltip_frame_dark = 2131231832;

    public static final int tooltip_frame_light = 2131231833;

    /**
     * The nineteen ucrop entries run consecutively from 2131231921 to 2131231939, the highest id
     * in the class.
     */
    public static final int ucrop_crop = 2131231921;

    public static final int ucrop_ic_angle = 2131231922;

    public static final int ucrop_ic_crop = 2131231923;

    public static final int ucrop_ic_crop_unselected = 2131231924;

    public static final int ucrop_ic_cross = 2131231925;

    public static final int ucrop_ic_done = 2131231926;

    public static final int ucrop_ic_next = 2131231927;

    public static final int ucrop_ic_reset = 2131231928;

    public static final int ucrop_ic_rotate = 2131231929;

    public static final int ucrop_ic_rotate_unselected = 2131231930;

    public static final int ucrop_ic_scale = 2131231931;

    public static final int ucrop_ic_scale_unselected = 2131231932;

    public static final int ucrop_rotate = 2131231933;

    public static final int ucrop_scale = 2131231934;

    public static final int ucrop_shadow_upside = 2131231935;

    public static final int ucrop_vector_ic_crop = 2131231936;

    public static final int ucrop_vector_loader = 2131231937;

    public static final int ucrop_vector_loader_animated = 2131231938;

    public static final int ucrop_wrapper_controls_shape = 2131231939;

    static {
        // Assigns each of the eleven blank finals exactly once. A missing or repeated assignment
        // is a compile error. The block runs once during class initialization, which the first
        // read of one of these eleven fields triggers. Reading an inlined constant from another
        // class does not trigger it.
        ic_arrow_back_black_24dp = 2131231201;
        ic_arrow_back_white_24dp = 2131231202;
        ic_back_black = 2131231215;
        ic_broken_image_gray_24dp = 2131231227;
        ic_camera_alt_gray_24dp = 2131231231;
        ic_check_circle_focus_blue_24dp = 2131231238;
        ic_check_circle_normal_border_white_bg_black50_24dp = 2131231240;
        ic_close_gray_block = 2131231257;
        ic_cloud_gray_shallow_24dp = 2131231260;
        ic_default_empty = 2131231276;
        // Each assignment here is independent, so their order inside the block doesn't affect any
        // value. Editing a number here reaches callers at run time without recompiling them,
        // unlike the inlined fields.
        layer_list_progress_bar = 2131231502;
    }
}
