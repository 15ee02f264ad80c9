/*
 * Holds the resource id of the SDK's dialog style.
 */
package app.game;

public final class StyleRes {
    public static final int cmgamesdk_dialog = 2131952340;
}
