/*
 * Supplies the fixed token endpoint through a static getter.
 */
package app.gamedata.request;

public class TokenUrls {
    private static final String TOKEN_URL = "https://pay.vendor.example/v1/thirdgame/getToken";

    public static String getTokenUrl() {
        return TOKEN_URL;
    }
}
