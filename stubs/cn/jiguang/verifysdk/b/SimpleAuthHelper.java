// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): base of a helper that only receives replies.
package cn.jiguang.verifysdk.b;

import org.json.JSONObject;

public abstract class SimpleAuthHelper {
    public abstract void onResponse(JSONObject data);
}
