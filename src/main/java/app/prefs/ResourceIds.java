/*
 * Holds a flat table of int constants, sorted by name, whose values rise down the list and never
 * repeat. Every field except msgTv is a compile-time constant, so code compiled against this class
 * copies the number in, and a changed value reaches that code only once it is recompiled. msgTv is
 * assigned in the static block, so other classes read it from the field at run time.
 */
package app.prefs;

/**
 * No constructor is declared, so Java supplies a public default one; all fields are static and
 * need no instance.
 */
public final class ResourceIds {
   public static final int accessibility_action_clickable_span = 2131361807;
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
    * Names sort by character code, so _2 comes after _19, and the values follow that same order
    * (2131361819 then 2131361820).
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
   /**
    * The values jump here from 2131361839 to 2131361854, and there are gaps elsewhere too, so no
    * field can be found by adding an offset to another.
    */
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
   public static final int async = 2131361975;
   public static final int blocking = 2131362017;
   public static final int bottom = 2131362020;
   public static final int buttonPanel = 2131362054;
   public static final int checkbox = 2131362101;
   public static final int checked = 2131362102;
   public static final int chronometer = 2131362105;
   public static final int content = 2131362282;
   public static final int contentPanel = 2131362287;
   public static final int custom = 2131362342;
   public static final int customPanel = 2131362344;
   public static final int decor_content_parent = 2131362382;
   public static final int default_activity_button = 2131362386;
   public static final int dialog_button = 2131362410;
   public static final int edit_query = 2131362474;
   public static final int end = 2131362476;
   public static final int expand_activities_button = 2131362513;
   public static final int expanded_menu = 2131362514;
   public static final int forever = 2131362556;
   public static final int group_divider = 2131362625;
   public static final int home = 2131362664;
   public static final int icon = 2131362676;
   public static final int icon_group = 2131362678;
   public static final int image = 2131362681;
   public static final int info = 2131362713;
   public static final int italic = 2131362733;
   public static final int item_touch_helper_previous_elevation = 2131362745;
   public static final int left = 2131362808;
   public static final int line1 = 2131362820;
   public static final int line3 = 2131362822;
   public static final int listMode = 2131362830;
   public static final int list_item = 2131362831;
   public static final int message = 2131362893;
   /**
    * This is a blank final with no initializer, so it is not a constant expression: unlike the
    * other fields, it cannot serve as a switch case label or an annotation value.
    */
   public static final int msgTv;
   public static final int multiply = 2131362962;
   public static final int none = 2131362992;
   public static final int normal = 2131362993;
   public static final int notification_background = 2131362997;
   public static final int notification_main_column = 2131362998;
   public static final int notification_main_column_container = 2131362999;
   public static final int off = 2131363008;
   public static final int on = 2131363027;
   public static final int parentPanel = 2131363059;
   public static final int progress_circular = 2131363135;
   public static final int progress_horizontal = 2131363136;
   public static final int radio = 2131363179;
   public static final int right = 2131363222;
   public static final int right_icon = 2131363227;
   public static final int right_side = 2131363228;
   public static final int screen = 2131363265;
   public static final int scrollIndicatorDown = 2131363267;
   public static final int scrollIndicatorUp = 2131363268;
   public static final int scrollView = 2131363269;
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
   public static final int select_dialog_listview = 2131363307;
   public static final int shortcut = 2131363362;
   public static final int spacer = 2131363394;
   public static final int split_action_bar = 2131363400;
   public static final int src_atop = 2131363403;
   public static final int src_in = 2131363404;
   public static final int src_over = 2131363405;
   public static final int start = 2131363417;
   public static final int submenuarrow = 2131363429;
   public static final int submit_area = 2131363431;
   public static final int tabMode = 2131363463;
   public static final int tag_accessibility_actions = 2131363470;
   public static final int tag_accessibility_clickable_spans = 2131363471;
   public static final int tag_accessibility_heading = 2131363472;
   public static final int tag_accessibility_pane_title = 2131363473;
   public static final int tag_screen_reader_focusable = 2131363475;
   public static final int tag_transition_group = 2131363477;
   public static final int tag_unhandled_key_event_manager = 2131363478;
   public static final int tag_unhandled_key_listeners = 2131363479;
   public static final int text = 2131363517;
   public static final int text2 = 2131363518;
   public static final int textSpacerNoButtons = 2131363520;
   public static final int textSpacerNoTitle = 2131363521;
   public static final int time = 2131363539;
   public static final int title = 2131363547;
   public static final int titleDividerNoCustom = 2131363549;
   public static final int title_template = 2131363558;
   public static final int top = 2131363616;
   public static final int topPanel = 2131363622;
   public static final int unchecked = 2131363788;
   public static final int uniform = 2131363797;
   public static final int up = 2131363802;
   public static final int wrap_content = 2131363876;

   static {
      // This is the only assignment msgTv gets, made once during class initialization; its value
      // falls between message and multiply, as its name does.
      msgTv = 2131362941;
   }
}
