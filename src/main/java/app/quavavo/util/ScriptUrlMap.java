/*
 * Fixed lookup from four remote script URLs to local file names, filled by the constructor; as a
 * HashMap it can still be changed, and get returns null for an unknown URL.
 */
package app.quavavo.util;

import java.util.HashMap;

/**
 * 脚本地址与本地文件名的对应表
 */
public final class ScriptUrlMap extends HashMap<String, String> {

    public ScriptUrlMap() {
        put("https://sdk.example/playsdk/loader.js", "loader.js");
        put("https://sdk.example/playsdk2/loader.js", "loader2.js");
        put("https://sdk.example/playsdk/main/play.2e834.js", "cmplay.2e834.js");
        put("https://sdk.example/playsdk2/main/play.2e834.js", "cmplay.2e834_2.js");
    }

}
