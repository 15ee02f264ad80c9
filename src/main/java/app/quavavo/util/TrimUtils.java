/*
 * Removes trailing characters that belong to a given set and leaves the start of the string
 * unchanged.
 */
package app.quavavo.util;

public class TrimUtils {
    public static boolean containsChar(char c, char[] cArr) {
        for (char ch : cArr) {
            if (c == ch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans back from the end to the last character not in cArr and keeps everything up to it. For
     * example, "ab//" with {'/'} gives "ab". A string made only of set characters gives "".
     */
    public static String trimTrailing(String str, char[] cArr) {
        int i;
        int length = str.length() - 1;
        while (true) {
            if (length < 0) {
                i = -1;
                break;
            } else if (!containsChar(str.charAt(length), cArr)) {
                i = length;
                break;
            } else {
                length--;
            }
        }
        if (i < 0) {
            return "";
        }
        return str.substring(0, i + 1);
    }
}
