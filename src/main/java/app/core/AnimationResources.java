/*
 * Holds named int ids for animations as public static final fields, with no methods and no mutable
 * state. Most fields are compile-time constants, which the compiler copies into any class that
 * reads them, so reading one of those never loads or initializes this class. Four fields are blank
 * finals that the static initializer fills in, and the first read of any of them triggers class
 * initialization. Values rise strictly in declaration order, so no two names share an id.
 */
package app.core;

/**
 * Animation resource ids.
 */
public final class AnimationResources {

    /**
     * Inlined wherever it is used, so if this number changes, classes that are already compiled
     * still hold 2130771968 until they are recompiled themselves.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    /**
     * The values are not contiguous: abc_tooltip_exit ends at 2130771979 and this entry jumps to
     * 2130771985, so these ids can't be read as one dense range.
     */
    public static final int anim_none = 2130771985;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;

    public static final int cu_push_left_in = 2130772003;

    public static final int cu_push_left_out = 2130772004;

    public static final int cu_push_right_in = 2130772005;

    public static final int cu_push_right_out = 2130772006;

    public static final int design_bottom_sheet_slide_in = 2130772007;

    public static final int design_bottom_sheet_slide_out = 2130772008;

    public static final int design_snackbar_in = 2130772009;

    public static final int design_snackbar_out = 2130772010;

    public static final int dialog_dismiss = 2130772011;

    public static final int dialog_enter = 2130772012;

    public static final int dialog_exit = 2130772013;

    public static final int dialog_show = 2130772014;

    public static final int fade_in = 2130772015;

    public static final int fade_out = 2130772016;

    /**
     * Blank final, so it isn't a constant variable: it can't serve as a switch case label or an
     * annotation value, and callers read it at run time. The static block gives it 2130772017,
     * which lies between fade_out (2130772016) and mtrl_bottom_sheet_slide_in (2130772019).
     */
    public static final int in_from_left;

    public static final int in_from_right;

    public static final int mtrl_bottom_sheet_slide_in = 2130772019;

    public static final int mtrl_bottom_sheet_slide_out = 2130772020;

    public static final int mtrl_card_lowers_interpolator = 2130772021;

    /**
     * Also a blank final: the static block sets it to 2130772022, one above
     * mtrl_card_lowers_interpolator at 2130772021.
     */
    public static final int out_from_left;

    public static final int out_from_right;

    public static final int scale_enter = 2130772024;

    public static final int scale_exit = 2130772025;

    public static final int scale_fade_in = 2130772026;

    public static final int scale_fade_out = 2130772027;

    public static final int sex_dialog_enter = 2130772028;

    public static final int sex_dialog_exit = 2130772029;

    public static final int side_left_fade_out = 2130772030;

    public static final int side_right_fade_in = 2130772031;

    public static final int ucrop_fade_in = 2130772034;

    public static final int ucrop_loader_circle_path = 2130772035;

    public static final int ucrop_loader_circle_scale = 2130772036;

    static {
        // Each blank final must be assigned exactly once in this block, or the class won't
        // compile. A changed value here reaches callers without recompiling them, unlike the
        // initialized fields above.
        in_from_left = 2130772017;
        in_from_right = 2130772018;
        out_from_left = 2130772022;
        out_from_right = 2130772023;
    }
}
