/*
 * Holds int resource identifiers as public static final fields of a class with no methods, grouped
 * by name prefix and listed in name order, with values that rise down the list. Most fields get
 * their number in the declaration, which makes them constant variables: the compiler copies the
 * value into every class that reads them. A few are blank finals that get their numbers in the
 * static block at the end. Those are read at run time, load this class on first use, and cannot
 * serve as switch case labels or annotation values.
 */
package app.core;

/**
 * Every member is a static constant and no methods are declared, so values are read as
 * StringRes2.name and an instance has nothing to offer.
 */
public final class StringRes2 {


    /**
     * The 27 abc_ names hold the consecutive numbers 2131886085 through 2131886111, one per name
     * in the order listed; the blank lines inside the run do not break the sequence.
     */
    public static final int abc_action_bar_home_description = 2131886085;
    public static final int abc_action_bar_up_description = 2131886086;
    public static final int abc_action_menu_overflow_description = 2131886087;
    public static final int abc_action_mode_done = 2131886088;
    public static final int abc_activity_chooser_view_see_all = 2131886089;
    public static final int abc_activitychooserview_choose_application = 2131886090;
    public static final int abc_capital_off = 2131886091;
    public static final int abc_capital_on = 2131886092;
    public static final int abc_menu_alt_shortcut_label = 2131886093;
    public static final int abc_menu_ctrl_shortcut_label = 2131886094;
    public static final int abc_menu_delete_shortcut_label = 2131886095;
    public static final int abc_menu_enter_shortcut_label = 2131886096;
    public static final int abc_menu_function_shortcut_label = 2131886097;
    public static final int abc_menu_meta_shortcut_label = 2131886098;
    public static final int abc_menu_shift_shortcut_label = 2131886099;
    public static final int abc_menu_space_shortcut_label = 2131886100;
    public static final int abc_menu_sym_shortcut_label = 2131886101;
    public static final int abc_prepend_shortcut_label = 2131886102;
    public static final int abc_search_hint = 2131886103;
    public static final int abc_searchview_description_clear = 2131886104;
    public static final int abc_searchview_description_query = 2131886105;
    public static final int abc_searchview_description_search = 2131886106;
    public static final int abc_searchview_description_submit = 2131886107;
    public static final int abc_searchview_description_voice = 2131886108;

    public static final int abc_shareactionprovider_share_with = 2131886109;

    public static final int abc_shareactionprovider_share_with_application = 2131886110;
    public static final int abc_toolbar_collapse_description = 2131886111;

    /**
     * Between groups the numbers jump, for example from 2131886111 to 2131886170 and from
     * 2131886172 to 2131886244, so a name cannot be assumed to sit one above its neighbour.
     */
    public static final int app_name = 2131886170;
    public static final int appbar_scrolling_view_behavior = 2131886172;
    public static final int bottom_sheet_behavior = 2131886244;
    public static final int brvah_app_name = 2131886245;
    public static final int brvah_load_end = 2131886246;
    public static final int brvah_load_failed = 2131886247;
    public static final int brvah_loading = 2131886248;
    public static final int cancel = 2131886272;
    public static final int character_counter_content_description = 2131886273;
    public static final int character_counter_overflowed_content_description = 2131886274;
    public static final int character_counter_pattern = 2131886275;
    public static final int chip_text = 2131886276;
    public static final int clear_text_end_icon_content_description = 2131886277;
    public static final int closeMenu = 2131886278;

    public static final int crop = 2131886376;
    /**
     * cutToAlbum and the errorDataHint to errorServiceHint fields below are blank finals; the
     * static block gives them 2131886377 through 2131886383, which fills the gap between crop at
     * 2131886376 and error_icon_content_description at 2131886384 without breaking the rising
     * order.
     */
    public static final int cutToAlbum;

    public static final int errorDataHint;

    public static final int errorNetWorkHint;

    public static final int errorNoLoginHint;

    /**
     * With the three error fields above, these take six consecutive numbers in declaration order,
     * 2131886378 to 2131886383.
     */
    public static final int errorNoMsgHint;
    public static final int errorOtherHint;
    public static final int errorServiceHint;
    public static final int error_icon_content_description = 2131886384;
    public static final int exposed_dropdown_menu_content_description = 2131886417;
    public static final int fab_transformation_scrim_behavior = 2131886418;
    public static final int fab_transformation_sheet_behavior = 2131886419;
    public static final int fingerprintHint = 2131886420;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886428;
    public static final int icon_content_description = 2131886437;

    /**
     * latest_image gets 2131886446 in the static block, between icon_content_description at
     * 2131886437 and mtrl_badge_numberless_content_description at 2131886482.
     */
    public static final int latest_image;
    public static final int mtrl_badge_numberless_content_description = 2131886482;
    public static final int mtrl_chip_close_icon_content_description = 2131886483;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886484;
    /**
     * The 31 mtrl_picker_ names use the unbroken run 2131886485 to 2131886515.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886485;
    public static final int mtrl_picker_a11y_prev_month = 2131886486;
    public static final int mtrl_picker_announce_current_selection = 2131886487;
    public static final int mtrl_picker_cancel = 2131886488;
    public static final int mtrl_picker_confirm = 2131886489;
    public static final int mtrl_picker_date_header_selected = 2131886490;
    public static final int mtrl_picker_date_header_title = 2131886491;
    public static final int mtrl_picker_date_header_unselected = 2131886492;
    public static final int mtrl_picker_day_of_week_column_header = 2131886493;
    public static final int mtrl_picker_invalid_format = 2131886494;
    public static final int mtrl_picker_invalid_format_example = 2131886495;
    public static final int mtrl_picker_invalid_format_use = 2131886496;
    public static final int mtrl_picker_invalid_range = 2131886497;
    public static final int mtrl_picker_navigate_to_year_description = 2131886498;
    public static final int mtrl_picker_out_of_range = 2131886499;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886500;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886501;
    public static final int mtrl_picker_range_header_selected = 2131886502;
    public static final int mtrl_picker_range_header_title = 2131886503;
    public static final int mtrl_picker_range_header_unselected = 2131886504;
    public static final int mtrl_picker_save = 2131886505;
    public static final int mtrl_picker_text_input_date_hint = 2131886506;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886507;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886508;
    public static final int mtrl_picker_text_input_day_abbr = 2131886509;
    public static final int mtrl_picker_text_input_month_abbr = 2131886510;
    public static final int mtrl_picker_text_input_year_abbr = 2131886511;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886512;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886513;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886514;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886515;
    public static final int openMenu = 2131886517;
    public static final int password_toggle_content_description = 2131886519;
    public static final int path_password_eye = 2131886520;
    public static final int path_password_eye_mask_strike_through = 2131886521;
    public static final int path_password_eye_mask_visible = 2131886522;
    public static final int path_password_strike_through = 2131886523;
    /**
     * The ten permission_name_ entries run from 2131886524 to 2131886533, in name order of the
     * permission word.
     */
    public static final int permission_name_accounts = 2131886524;
    public static final int permission_name_calendar = 2131886525;
    public static final int permission_name_camera = 2131886526;
    public static final int permission_name_contacts = 2131886527;
    public static final int permission_name_location = 2131886528;
    public static final int permission_name_microphone = 2131886529;
    public static final int permission_name_phone = 2131886530;
    public static final int permission_name_sensors = 2131886531;
    public static final int permission_name_sms = 2131886532;
    public static final int permission_name_storage = 2131886533;
    public static final int photo_album = 2131886534;

    /**
     * refresh is a blank final set to 2131886576 in the static block, which places it between
     * photo_album at 2131886534 and search_menu_title at 2131886590.
     */
    public static final int refresh;
    public static final int search_menu_title = 2131886590;
    public static final int select_album = 2131886591;
    public static final int select_image = 2131886592;
    public static final int status_bar_notification_info_overflow = 2131886768;
    /**
     * The 24 str-prefixed network, notification, toast and upgrade dialog names run without a gap
     * from 2131886769 to 2131886792.
     */
    public static final int strNetworkTipsCancelBtn = 2131886769;
    public static final int strNetworkTipsConfirmBtn = 2131886770;
    public static final int strNetworkTipsMessage = 2131886771;
    public static final int strNetworkTipsTitle = 2131886772;
    public static final int strNotificationClickToContinue = 2131886773;
    public static final int strNotificationClickToInstall = 2131886774;
    public static final int strNotificationClickToRetry = 2131886775;
    public static final int strNotificationClickToView = 2131886776;
    public static final int strNotificationDownloadError = 2131886777;
    public static final int strNotificationDownloadSucc = 2131886778;
    public static final int strNotificationDownloading = 2131886779;
    public static final int strNotificationHaveNewVersion = 2131886780;
    public static final int strToastCheckUpgradeError = 2131886781;
    public static final int strToastCheckingUpgrade = 2131886782;
    public static final int strToastYourAreTheLatestVersion = 2131886783;
    public static final int strUpgradeDialogCancelBtn = 2131886784;
    public static final int strUpgradeDialogContinueBtn = 2131886785;
    public static final int strUpgradeDialogFeatureLabel = 2131886786;
    public static final int strUpgradeDialogFileSizeLabel = 2131886787;
    public static final int strUpgradeDialogInstallBtn = 2131886788;
    public static final int strUpgradeDialogRetryBtn = 2131886789;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131886790;
    public static final int strUpgradeDialogUpgradeBtn = 2131886791;
    public static final int strUpgradeDialogVersionLabel = 2131886792;
    /**
     * sure is assigned 2131886793 in the static block, one past strUpgradeDialogVersionLabel, so
     * the run above continues through it.
     */
    public static final int sure;
    /**
     * The eight ucrop_ names take 2131886831 to 2131886838.
     */
    public static final int ucrop_crop = 2131886831;
    public static final int ucrop_error_input_data_is_absent = 2131886832;

    public static final int ucrop_label_edit_photo = 2131886833;

    public static final int ucrop_label_original = 2131886834;
    public static final int ucrop_menu_crop = 2131886835;
    public static final int ucrop_mutate_exception_hint = 2131886836;
    public static final int ucrop_rotate = 2131886837;
    public static final int ucrop_scale = 2131886838;

    static {

        // The Java compiler requires each blank static final above to be assigned exactly once
        // here. Deleting an assignment, adding a second one, or also giving the field an
        // initializer in its declaration stops the class from compiling.
        latest_image = 2131886446;
        sure = 2131886793;
        refresh = 2131886576;
        // The assignments are not in declaration order, but each targets a different field and
        // none reads another, so the order has no effect on the final values.
        errorNoLoginHint = 2131886380;
        errorDataHint = 2131886378;
        errorNetWorkHint = 2131886379;

        errorNoMsgHint = 2131886381;

        errorOtherHint = 2131886382;
        errorServiceHint = 2131886383;

        // cutToAlbum is declared first among the blank finals but assigned last, with 2131886377.
        cutToAlbum = 2131886377;
    }
}
