package app.share;

/**
 * Integer ids for views and tags, referenced from layouts and code by these names. Values must
 * stay in step with the ids the layouts are built with; editing one here changes which view a
 * lookup finds.
 */
public final class ResourceIds {
   /**
    * Values rise with the names in sorted order, so a new id placed out of order is easy to spot
    * as a mismatch.
    */
   public static final int BOTTOM_END = 2131361793;

   public static final int BOTTOM_START = 2131361794;

   public static final int BaseQuickAdapter_databinding_support = 2131361795;

   public static final int BaseQuickAdapter_dragging_support = 2131361796;

   public static final int BaseQuickAdapter_swiping_support = 2131361797;

   public static final int BaseQuickAdapter_viewholder_support = 2131361798;

   public static final int TOP_END = 2131361804;

   public static final int TOP_START = 2131361805;

   /**
    * Id for the accessibility action that activates a clickable span.
    */
   public static final int accessibility_action_clickable_span = 2131361807;

   /**
    * The accessibility_custom_action ids run 0 to 31 with consecutive values, but the names sort
    * as text (0, 1, 10, 11 ... 2, 20), so the suffix is not the offset from the first value.
    */
   public static final int accessibility_custom_action_0 = 2131361808;

   public static final int accessibility_custom_action_1 = 2131361809;

   public static final int accessibility_custom_action_10 = 2131361810;

   public static final int accessibility_custom_action_11 = 2131361811;

   public static final int accessibility_custom_action_12 = 2131361812;

   public static final int accessibility_custom_action_13 = 2131361813;

   public static final int accessibility_custom_action_14 = 2131361814;

   public static final int accessibility_custom_action_15 = 2131361815;

   public static final int accessibility_custom_action_16 = 2131361816;

   public static final int accessibility_custom_action_17 = 2131361817;

   public static final int accessibility_custom_action_18 = 2131361818;

   public static final int accessibility_custom_action_19 = 2131361819;

   /**
    * Suffix 2 comes after 19 because of text ordering, not numeric ordering.
    */
   public static final int accessibility_custom_action_2 = 2131361820;

   public static final int accessibility_custom_action_20 = 2131361821;

   public static final int accessibility_custom_action_21 = 2131361822;

   public static final int accessibility_custom_action_22 = 2131361823;

   public static final int accessibility_custom_action_23 = 2131361824;

   public static final int accessibility_custom_action_24 = 2131361825;

   public static final int accessibility_custom_action_25 = 2131361826;

   public static final int accessibility_custom_action_26 = 2131361827;

   public static final int accessibility_custom_action_27 = 2131361828;

   public static final int accessibility_custom_action_28 = 2131361829;

   public static final int accessibility_custom_action_29 = 2131361830;

   public static final int accessibility_custom_action_3 = 2131361831;

   public static final int accessibility_custom_action_30 = 2131361832;

   public static final int accessibility_custom_action_31 = 2131361833;

   public static final int accessibility_custom_action_4 = 2131361834;

   public static final int accessibility_custom_action_5 = 2131361835;

   public static final int accessibility_custom_action_6 = 2131361836;

   public static final int accessibility_custom_action_7 = 2131361837;

   public static final int accessibility_custom_action_8 = 2131361838;

   public static final int accessibility_custom_action_9 = 2131361839;

   public static final int action = 2131361844;

   public static final int actionContainer = 2131361847;

   public static final int action_bar = 2131361854;

   public static final int action_bar_activity_content = 2131361855;

   public static final int action_bar_container = 2131361856;

   public static final int action_bar_root = 2131361857;

   public static final int action_bar_spinner = 2131361858;

   public static final int action_bar_subtitle = 2131361859;

   public static final int action_bar_title = 2131361860;

   public static final int action_container = 2131361861;

   public static final int action_context_bar = 2131361862;

   public static final int action_divider = 2131361863;

   public static final int action_image = 2131361864;

   public static final int action_menu_divider = 2131361865;

   public static final int action_menu_presenter = 2131361866;

   public static final int action_mode_bar = 2131361867;

   public static final int action_mode_bar_stub = 2131361868;

   public static final int action_mode_close_button = 2131361869;

   public static final int action_text = 2131361870;

   public static final int actions = 2131361872;

   public static final int activity_chooser_view_content = 2131361876;

   public static final int add = 2131361890;

   public static final int alertTitle = 2131361911;

   public static final int animView = 2131361954;

   public static final int appContent = 2131361956;

   public static final int appToolbar = 2131361957;

   public static final int async = 2131361975;

   public static final int auto = 2131361976;

   public static final int blocking = 2131362017;

   public static final int bottom = 2131362020;

   public static final int buttonPanel = 2131362054;

   public static final int buyBtn = 2131362055;

   public static final int cancelCheckOutTv = 2131362065;

   public static final int cancelTv = 2131362066;

   public static final int cancel_button = 2131362068;

   public static final int center = 2131362086;

   public static final int checkbox = 2131362101;

   public static final int checked = 2131362102;

   public static final int chip = 2131362103;

   public static final int chip_group = 2131362104;

   public static final int chronometer = 2131362105;

   public static final int clear_text = 2131362114;

   public static final int confirmTv = 2131362277;

   public static final int confirm_button = 2131362278;

   public static final int container = 2131362280;

   public static final int content = 2131362282;

   public static final int contentContainer = 2131362284;

   public static final int contentPanel = 2131362287;

   public static final int contentRv = 2131362288;

   public static final int contentTv = 2131362289;

   public static final int controls_shadow = 2131362297;

   public static final int controls_wrapper = 2131362298;

   public static final int coordinator = 2131362299;

   public static final int countHintContainer = 2131362312;

   public static final int countHintTv = 2131362313;

   public static final int couponContainer = 2131362319;

   public static final int couponTv = 2131362330;

   public static final int coverIv = 2131362334;

   public static final int custom = 2131362342;

   public static final int customCompatViewPager = 2131362343;

   public static final int customPanel = 2131362344;

   public static final int cut = 2131362345;

   public static final int date_picker_actions = 2131362368;

   public static final int day_pv = 2131362377;

   public static final int day_text = 2131362378;

   public static final int decor_content_parent = 2131362382;

   public static final int default_activity_button = 2131362386;

   public static final int design_bottom_sheet = 2131362394;

   public static final int design_menu_item_action_area = 2131362395;

   public static final int design_menu_item_action_area_stub = 2131362396;

   public static final int design_menu_item_text = 2131362397;

   public static final int design_navigation_view = 2131362398;

   public static final int dialog_button = 2131362410;

   public static final int dotsContainer = 2131362456;

   public static final int dropdown_menu = 2131362467;

   public static final int edit_query = 2131362474;

   public static final int end = 2131362476;

   public static final int expand_activities_button = 2131362513;

   public static final int expanded_menu = 2131362514;

   public static final int fade = 2131362523;

   public static final int fill = 2131362532;

   public static final int filled = 2131362535;

   public static final int filter_chip = 2131362539;

   public static final int fixed = 2131362546;

   public static final int forever = 2131362556;

   public static final int ghost_view = 2131362578;

   public static final int ghost_view_holder = 2131362579;

   /**
    * Tag key under which an image loading target is stored on its view; reusing this value for
    * another tag would overwrite that entry.
    */
   public static final int glide_custom_view_target_tag = 2131362580;

   public static final int gone = 2131362594;

   public static final int goodsContainer = 2131362596;

   public static final int goodsTitleTv = 2131362618;

   public static final int group_divider = 2131362625;

   public static final int hintErrorIv = 2131362652;

   public static final int hintErrorTv = 2131362653;

   public static final int home = 2131362664;

   public static final int horizontal = 2131362670;

   public static final int hour_pv = 2131362674;

   public static final int hour_text = 2131362675;

   public static final int icon = 2131362676;

   public static final int icon_group = 2131362678;

   public static final int image = 2131362681;

   public static final int imageBg = 2131362686;

   public static final int imageScaleView = 2131362687;

   public static final int image_view_crop = 2131362689;

   public static final int image_view_logo = 2131362690;

   public static final int image_view_state_aspect_ratio = 2131362691;

   public static final int image_view_state_rotate = 2131362692;

   public static final int image_view_state_scale = 2131362693;

   public static final int info = 2131362713;

   public static final int invisible = 2131362721;

   public static final int italic = 2131362733;

   /**
    * Tag key for a view's elevation saved during a drag or swipe and restored afterwards.
    */
   public static final int item_touch_helper_previous_elevation = 2131362745;

   public static final int labeled = 2131362780;

   public static final int largeLabel = 2131362781;

   public static final int layout_aspect_ratio = 2131362801;

   public static final int layout_rotate_wheel = 2131362806;

   public static final int layout_scale_wheel = 2131362807;

   public static final int left = 2131362808;

   public static final int leftBtn = 2131362809;

   public static final int line1 = 2131362820;

   public static final int line3 = 2131362822;

   public static final int listMode = 2131362830;

   public static final int list_item = 2131362831;

   public static final int loadTv = 2131362832;

   public static final int load_more_load_end_view = 2131362833;

   public static final int load_more_load_fail_view = 2131362834;

   public static final int load_more_loading_view = 2131362835;

   public static final int loadingAnimView = 2131362836;

   public static final int loadingHint = 2131362837;

   public static final int loading_progress = 2131362840;

   public static final int loading_text = 2131362841;

   public static final int lookDetailBtn = 2131362856;

   public static final int masked = 2131362865;

   public static final int match_parent = 2131362866;

   public static final int menu_crop = 2131362882;

   public static final int menu_loader = 2131362888;

   public static final int menu_select = 2131362889;

   public static final int message = 2131362893;

   public static final int mini = 2131362900;

   public static final int minute_pv = 2131362903;

   public static final int minute_text = 2131362904;

   public static final int month_grid = 2131362920;

   public static final int month_navigation_bar = 2131362921;

   public static final int month_navigation_fragment_toggle = 2131362922;

   public static final int month_navigation_next = 2131362923;

   public static final int month_navigation_previous = 2131362924;

   public static final int month_pv = 2131362925;

   public static final int month_text = 2131362926;

   public static final int month_title = 2131362927;

   public static final int msgTv = 2131362941;

   public static final int mtrl_calendar_day_selector_frame = 2131362942;

   public static final int mtrl_calendar_days_of_week = 2131362943;

   public static final int mtrl_calendar_frame = 2131362944;

   public static final int mtrl_calendar_main_pane = 2131362945;

   public static final int mtrl_calendar_months = 2131362946;

   public static final int mtrl_calendar_selection_frame = 2131362947;

   public static final int mtrl_calendar_text_input_frame = 2131362948;

   public static final int mtrl_calendar_year_selector_frame = 2131362949;

   /**
    * The mtrl_ ids belong to the calendar, date picker and card layouts; their values follow the
    * same sorted run as the rest.
    */
   public static final int mtrl_card_checked_layer_id = 2131362950;

   public static final int mtrl_child_content_container = 2131362951;

   public static final int mtrl_internal_children_alpha_tag = 2131362952;

   public static final int mtrl_picker_fullscreen = 2131362953;

   public static final int mtrl_picker_header = 2131362954;

   public static final int mtrl_picker_header_selection_text = 2131362955;

   public static final int mtrl_picker_header_title_and_selection = 2131362956;

   public static final int mtrl_picker_header_toggle = 2131362957;

   public static final int mtrl_picker_text_input_date = 2131362958;

   public static final int mtrl_picker_text_input_range_end = 2131362959;

   public static final int mtrl_picker_text_input_range_start = 2131362960;

   public static final int mtrl_picker_title_text = 2131362961;

   public static final int multiply = 2131362962;

   public static final int navigation_header_container = 2131362975;

   public static final int noMsgContainer = 2131362989;

   public static final int none = 2131362992;

   public static final int normal = 2131362993;

   public static final int notification_background = 2131362997;

   public static final int notification_main_column = 2131362998;

   public static final int notification_main_column_container = 2131362999;

   public static final int off = 2131363008;

   public static final int on = 2131363027;

   public static final int outline = 2131363050;

   public static final int packed = 2131363055;

   public static final int parallax = 2131363057;

   public static final int parent = 2131363058;

   public static final int parentPanel = 2131363059;

   public static final int parent_matrix = 2131363061;

   public static final int password_toggle = 2131363062;

   public static final int percent = 2131363070;

   public static final int photo_wall_grid = 2131363073;

   public static final int photo_wall_item_cb = 2131363074;

   public static final int photo_wall_item_photo = 2131363075;

   public static final int pin = 2131363081;

   public static final int priceRealTv = 2131363116;

   public static final int progressBar = 2131363130;

   public static final int progress_circular = 2131363135;

   public static final int progress_horizontal = 2131363136;

   /**
    * Left blank here and set in the static block below, so this is not a compile-time constant:
    * uses in other classes read the field at run time instead of copying the value in.
    */
   public static final int qqBtn;

   public static final int radio = 2131363179;

   public static final int recyclerView = 2131363198;

   public static final int refreshBtn = 2131363201;

   public static final int resultMoneyTv = 2131363214;

   public static final int right = 2131363222;

   public static final int rightBtn = 2131363223;

   public static final int right_icon = 2131363227;

   public static final int right_side = 2131363228;

   public static final int root = 2131363233;

   public static final int rotate_scroll_wheel = 2131363235;

   public static final int rounded = 2131363236;

   public static final int saveBtn = 2131363255;

   public static final int save_non_transition_alpha = 2131363259;

   public static final int save_overlay_view = 2131363260;

   public static final int scale = 2131363261;

   public static final int scale_scroll_wheel = 2131363263;

   public static final int screen = 2131363265;

   public static final int scrollIndicatorDown = 2131363267;

   public static final int scrollIndicatorUp = 2131363268;

   public static final int scrollView = 2131363269;

   public static final int scrollable = 2131363270;

   public static final int search_badge = 2131363290;

   public static final int search_bar = 2131363291;

   public static final int search_button = 2131363292;

   public static final int search_close_btn = 2131363293;

   public static final int search_edit_frame = 2131363294;

   public static final int search_go_btn = 2131363295;

   public static final int search_mag_icon = 2131363296;

   public static final int search_plate = 2131363297;

   public static final int search_src_text = 2131363298;

   public static final int search_voice_btn = 2131363299;

   public static final int selectImgAlbum = 2131363305;

   public static final int selectImgConfirm = 2131363306;

   public static final int select_dialog_listview = 2131363307;

   public static final int select_img_gridView_img = 2131363308;

   public static final int select_img_gridView_path = 2131363309;

   public static final int select_img_listView = 2131363310;

   public static final int selected = 2131363311;

   public static final int selectorContainer = 2131363312;

   /**
    * Set in the static block below, like qqBtn, sinaBtn and weChatBtn.
    */
   public static final int shareActionBtn;

   public static final int shortcut = 2131363362;

   /**
    * Set in the static block below; it is 0 until class initialization runs.
    */
   public static final int sinaBtn;

   public static final int slide = 2131363383;

   public static final int smallLabel = 2131363384;

   public static final int snackbar_action = 2131363389;

   public static final int snackbar_text = 2131363390;

   public static final int spacer = 2131363394;

   public static final int splitLineView = 2131363399;

   public static final int split_action_bar = 2131363400;

   public static final int spread = 2131363401;

   public static final int spread_inside = 2131363402;

   public static final int src_atop = 2131363403;

   public static final int src_in = 2131363404;

   public static final int src_over = 2131363405;

   /**
    * The ssdk_ ids name views in the share SDK's own layouts, such as its web title and SMS
    * screens, and must match those layouts.
    */
   public static final int ssdk_sina_web_title_id = 2131363406;

   public static final int ssdk_sms_id_clCountry = 2131363407;

   public static final int ssdk_sms_id_et_put_identify = 2131363408;

   public static final int ssdk_sms_id_ivSearch = 2131363409;

   public static final int ssdk_sms_id_iv_clear = 2131363410;

   public static final int ssdk_sms_id_llSearch = 2131363411;

   public static final int ssdk_sms_id_llTitle = 2131363412;

   public static final int ssdk_sms_id_ll_back = 2131363413;

   public static final int ssdk_sms_id_tv_title = 2131363414;

   public static final int start = 2131363417;

   public static final int state_aspect_ratio = 2131363419;

   public static final int state_rotate = 2131363420;

   public static final int state_scale = 2131363421;

   public static final int stretch = 2131363427;

   public static final int submenuarrow = 2131363429;

   public static final int submit_area = 2131363431;

   public static final int tabLayout = 2131363460;

   public static final int tabMode = 2131363463;

   /**
    * The tag_ ids are keys for view tags holding accessibility and key-event data; each must be
    * unique among tag keys on the same view.
    */
   public static final int tag_accessibility_actions = 2131363470;

   public static final int tag_accessibility_clickable_spans = 2131363471;

   public static final int tag_accessibility_heading = 2131363472;

   public static final int tag_accessibility_pane_title = 2131363473;

   public static final int tag_first = 2131363474;

   public static final int tag_screen_reader_focusable = 2131363475;

   public static final int tag_second = 2131363476;

   public static final int tag_transition_group = 2131363477;

   public static final int tag_unhandled_key_event_manager = 2131363478;

   public static final int tag_unhandled_key_listeners = 2131363479;

   public static final int test_checkbox_android_button_tint = 2131363515;

   public static final int test_checkbox_app_button_tint = 2131363516;

   public static final int text = 2131363517;

   public static final int text2 = 2131363518;

   public static final int textSpacerNoButtons = 2131363520;

   public static final int textSpacerNoTitle = 2131363521;

   public static final int text_input_end_icon = 2131363525;

   public static final int text_input_start_icon = 2131363526;

   public static final int text_view_crop = 2131363530;

   public static final int text_view_rotate = 2131363531;

   public static final int text_view_scale = 2131363532;

   public static final int textinput_counter = 2131363533;

   public static final int textinput_error = 2131363534;

   public static final int textinput_helper_text = 2131363535;

   public static final int time = 2131363539;

   public static final int title = 2131363547;

   public static final int titleDividerNoCustom = 2131363549;

   public static final int titleTv = 2131363552;

   public static final int title_template = 2131363558;

   public static final int toolbar = 2131363611;

   public static final int toolbar_title = 2131363615;

   public static final int top = 2131363616;

   public static final int topPanel = 2131363622;

   public static final int touch_outside = 2131363637;

   /**
    * The transition_ ids are tag keys used while a scene change or view transform is running.
    */
   public static final int transition_current_scene = 2131363638;

   public static final int transition_layout_save = 2131363639;

   public static final int transition_position = 2131363640;

   public static final int transition_scene_layoutid_cache = 2131363641;

   public static final int transition_transform = 2131363642;

   public static final int tv_cancle = 2131363768;

   public static final int tv_prompt = 2131363771;

   public static final int tv_select = 2131363772;

   public static final int tv_title = 2131363773;

   public static final int ucrop = 2131363783;

   public static final int ucrop_frame = 2131363784;

   public static final int ucrop_photobox = 2131363785;

   public static final int unchecked = 2131363788;

   public static final int uniform = 2131363797;

   public static final int unlabeled = 2131363801;

   public static final int up = 2131363802;

   public static final int vertical = 2131363822;

   public static final int viewPager = 2131363831;

   public static final int view_offset_helper = 2131363833;

   public static final int view_overlay = 2131363834;

   public static final int visible = 2131363840;

   /**
    * Set in the static block below, with the other share and login buttons.
    */
   public static final int weChatBtn;

   public static final int wrap = 2131363875;

   public static final int wrap_content = 2131363876;

   public static final int wrapper_controls = 2131363877;

   public static final int wrapper_reset_rotate = 2131363878;

   public static final int wrapper_rotate_by_angle = 2131363879;

   public static final int wrapper_states = 2131363880;

   public static final int year_pv = 2131363890;

   public static final int year_text = 2131363891;

   static {
      // Only these four fields are assigned here. Each value lies in the same sorted sequence as
      // its neighbours, e.g. qqBtn 2131363167 falls between progress_horizontal 2131363136 and
      // radio 2131363179.
      qqBtn = 2131363167;
      shareActionBtn = 2131363328;
      sinaBtn = 2131363380;
      weChatBtn = 2131363849;
   }
}
