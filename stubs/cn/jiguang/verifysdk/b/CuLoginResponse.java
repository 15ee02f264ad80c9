// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): an operator's reply (JSON with resultCode, resultMsg, resultData).
package cn.jiguang.verifysdk.b;

import org.json.JSONObject;

public class CuLoginResponse {
    public String operator;
    public int code;
    public String msg;
    public String token;
    public String mobile;
    public long time = System.currentTimeMillis();

    public CuLoginResponse(String operator) {
        this.operator = operator;
    }

    public void fill(String operator, int code, String msg, String token) {
        this.operator = operator;
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    private boolean parse(JSONObject j, String tokenKey) {
        code = j.optInt("resultCode", 1);
        msg = j.optString("resultMsg", null);
        JSONObject data = j.optJSONObject("resultData");
        if (code != 0 || data == null) {
            return false;
        }
        token = data.optString(tokenKey, null);
        mobile = data.optString("mobile", mobile);
        time = System.currentTimeMillis();
        return token != null && token.length() > 0;
    }

    public boolean parsePhoneInfo(JSONObject j) {
        return parse(j, "accessCode");
    }

    public boolean parseAccessCode(JSONObject j) {
        return parse(j, "accessCode");
    }

    public boolean parseLoginToken(JSONObject j) {
        return parse(j, "token");
    }
}
