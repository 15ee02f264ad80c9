package app.core;

/**
 * Ids for menu resources, following the same split as ViewIds between inlined constants and values
 * assigned at class initialization.
 */
public final class MenuIds {

    /**
     * This is a blank final, so it is read at run time and cannot be a switch case label.
     */
    public static final int menu_photo_show;
    public static final int refresh = 2131623947;
    public static final int ucrop_menu_activity = 2131623949;

    // Assigned at class initialization, so this is not a compile-time constant
    static {
        // This is the only assignment this field gets, and leaving it out would not compile.
        menu_photo_show = 2131623942;
    }
}
