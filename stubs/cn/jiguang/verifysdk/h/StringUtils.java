// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): string helper.
package cn.jiguang.verifysdk.h;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
