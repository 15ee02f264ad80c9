/*
 * Declares a single public static final int constant named kfmt.
 */
package app.game;

public final class DimenIds {
    public static final int kfmt = 2131820546;
}
