/*
 * Attribute tables for five custom view styles. Each is an int array of attribute resource ids,
 * followed by index constants that give each attribute's position in that array. A view passes the
 * array to obtainStyledAttributes and reads values from the returned TypedArray with the index
 * constants. Each array is in ascending order and each index matches that order, so reordering or
 * inserting an id without renumbering the indexes would read the wrong attribute.
 */
package app.game;

public final class StyleableRes {
    /**
     * Six attributes for CmMsgView, indexed 0 to 5 by the constants that follow.
     */
    public static final int[] CmMsgView = new int[] {
            2130968756,
            2130968759,
            2130968774,
            2130968775,
            2130968786,
            2130968787
    };
    public static final int CmMsgView_cmgame_backgroundColor = 0x00000000;
    public static final int CmMsgView_cmgame_cornerRadius = 0x00000001;
    public static final int CmMsgView_cmgame_isRadiusHalfHeight = 0x00000002;
    public static final int CmMsgView_cmgame_isWidthHeightEqual = 0x00000003;
    /**
     * For example, CmMsgView_cmgame_strokeColor is 4, which selects CmMsgView[4] = 2130968786.
     */
    public static final int CmMsgView_cmgame_strokeColor = 0x00000004;
    public static final int CmMsgView_cmgame_strokeWidth = 0x00000005;
    /**
     * Twenty-five attributes, so the index constants run from 0 to 0x18 (24). The ids jump after
     * 2130968773, but the indexes stay contiguous.
     */
    public static final int[] CmSlidingTabLayout = new int[] {
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968767,
            2130968768,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968791,
            2130968792,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968804
    };
    public static final int CmSlidingTabLayout_cmgame_divider_color = 0x00000000;
    public static final int CmSlidingTabLayout_cmgame_divider_padding = 0x00000001;
    public static final int CmSlidingTabLayout_cmgame_divider_width = 0x00000002;
    public static final int CmSlidingTabLayout_cmgame_indicator_color = 0x00000003;
    public static final int CmSlidingTabLayout_cmgame_indicator_corner_radius = 0x00000004;
    public static final int CmSlidingTabLayout_cmgame_indicator_gravity = 0x00000005;
    public static final int CmSlidingTabLayout_cmgame_indicator_height = 0x00000006;
    public static final int CmSlidingTabLayout_cmgame_indicator_margin_bottom = 0x00000007;
    public static final int CmSlidingTabLayout_cmgame_indicator_margin_left = 0x00000008;
    public static final int CmSlidingTabLayout_cmgame_indicator_margin_right = 0x00000009;
    /**
     * 0x0000000a is 10, the eleventh entry, which selects 2130968770.
     */
    public static final int CmSlidingTabLayout_cmgame_indicator_margin_top = 0x0000000a;
    public static final int CmSlidingTabLayout_cmgame_indicator_style = 0x0000000b;
    public static final int CmSlidingTabLayout_cmgame_indicator_width = 0x0000000c;
    public static final int CmSlidingTabLayout_cmgame_indicator_width_equal_title = 0x0000000d;
    public static final int CmSlidingTabLayout_cmgame_tab_padding = 0x0000000e;
    public static final int CmSlidingTabLayout_cmgame_tab_space_equal = 0x0000000f;
    public static final int CmSlidingTabLayout_cmgame_tab_width = 0x00000010;
    public static final int CmSlidingTabLayout_cmgame_textAllCaps = 0x00000011;
    public static final int CmSlidingTabLayout_cmgame_textBold = 0x00000012;
    public static final int CmSlidingTabLayout_cmgame_textSelectColor = 0x00000013;
    public static final int CmSlidingTabLayout_cmgame_textUnselectColor = 0x00000014;
    public static final int CmSlidingTabLayout_cmgame_textsize = 0x00000015;
    public static final int CmSlidingTabLayout_cmgame_underline_color = 0x00000016;
    public static final int CmSlidingTabLayout_cmgame_underline_gravity = 0x00000017;
    public static final int CmSlidingTabLayout_cmgame_underline_height = 0x00000018;
    /**
     * Three attributes, indexed 0 to 2.
     */
    public static final int[] CmgameSdkRefreshNotifyView = new int[] {
            2130968783,
            2130968784,
            2130968785
    };
    public static final int CmgameSdkRefreshNotifyView_cmgame_sdk_refresh_btn_text = 0x00000000;
    public static final int CmgameSdkRefreshNotifyView_cmgame_sdk_refresh_image = 0x00000001;
    public static final int CmgameSdkRefreshNotifyView_cmgame_sdk_refresh_text = 0x00000002;
    /**
     * Nine attributes, indexed 0 to 8.
     */
    public static final int[] GameView = new int[] {
            2130968757,
            2130968758,
            2130968788,
            2130968789,
            2130968790,
            2130968793,
            2130968794,
            2130968795,
            2130968805
    };
    public static final int GameView_cmgame_category_title_text_color = 0x00000000;
    public static final int GameView_cmgame_category_title_text_size = 0x00000001;
    public static final int GameView_cmgame_tab_indicator_color = 0x00000002;
    public static final int GameView_cmgame_tab_indicator_cornerRadius = 0x00000003;
    public static final int GameView_cmgame_tab_indicator_height = 0x00000004;
    public static final int GameView_cmgame_tab_title_padding = 0x00000005;
    public static final int GameView_cmgame_tab_title_text_not_select_color = 0x00000006;
    public static final int GameView_cmgame_tab_title_text_select_color = 0x00000007;
    /**
     * Index 8 selects the last id in GameView, 2130968805.
     */
    public static final int GameView_cmgame_view_background = 0x00000008;
    /**
     * Seven attributes, indexed 0 to 6; each index constant repeats the array name
     * cmgame_sdk_common_sdk as its prefix.
     */
    public static final int[] cmgame_sdk_common_sdk = new int[] {
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968780,
            2130968781,
            2130968782
    };
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_arrow_height = 0x00000000;
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_arrow_width = 0x00000001;
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_inner_radius = 0x00000002;
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_max = 0x00000003;
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_progress = 0x00000004;
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_progress_color = 0x00000005;
    /**
     * The last index, 6, selects 2130968782.
     */
    public static final int cmgame_sdk_common_sdk_cmgame_sdk_mlpb_progress_stoke_width = 0x00000006;
}
