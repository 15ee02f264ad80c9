/*
 * Gson helpers that turn failures into neutral values. Parsing returns null for null, blank or
 * unparsable text, and serializing returns an empty string for null or on error. Each Gson helper
 * is synchronized on the class and builds a new Gson per call.
 */
package app.quavavo.util;

import java.lang.reflect.Type;

/**
 * JSON工具类
 */
public class JsonUtils {
    
    public static synchronized Object parseJson(Type type, String s) {
        try {
            // Text made only of whitespace counts as empty.
            if (s == null || "".equals(s.trim())) {
                return null;
            }
            return new com.google.gson.Gson().fromJson(s, type);
        } catch (Exception e) {
            return null;
        }
    }
    
    public static synchronized Object parseJsonToken(com.google.gson.reflect.TypeToken<?> typeToken, String jsonString) {
        return parseJson(typeToken.getType(), jsonString);
    }

    public static synchronized String toJsonString(Object obj) {
        if (obj != null) {
            try {
                return new com.google.gson.Gson().toJson(obj);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 转义双引号
     */
    public static String escapeQuotes(String input) {
        // Puts a backslash before each double quote, so a"b becomes a\"b. Existing backslashes are
        // copied unchanged.
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            if (ch == '"') {
                escaped.append('\\');
            }
            escaped.append(ch);
        }
        return escaped.toString();
    }
}
