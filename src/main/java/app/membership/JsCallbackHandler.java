/*
 * Turns the result of an HTTP request into a call of a named JavaScript function through the game
 * JS bridge. On success, the raw response text passed through JsonUtils.escapeQuotes becomes a
 * string literal argument. On failure, it builds a JSON error object with ret 51111112 and the
 * exception message, and passes it as one quoted string.
 */
package app.membership;

import android.util.Log;

import app.quavavo.util.HttpUtil;
import app.quavavo.util.JsonUtils;

import com.cmcm.cmgame.membership.MembershipBaseGameJs;

import org.json.JSONObject;

public class JsCallbackHandler implements HttpUtil.HttpCallback {
    public final MembershipBaseGameJs js;
    public final String callbackName;

    public JsCallbackHandler(MembershipBaseGameJs js, String callbackName) {
        this.js = js;
        this.callbackName = callbackName;
    }

    @Override
    public void onSuccess(String response) {
        js.evaluateScript("javascript:" + callbackName + "(\"" + JsonUtils.escapeQuotes(response) + "\")");
    }

    @Override
    public void onFailure(Throwable throwable) {
        String msg = throwable.getMessage();
        Log.e("mebrBind", "proxy error : " + msg);
        // quote adds the quotes and escapes, and String.valueOf turns a null message into the text
        // null. For example, a message of timeout yields
        // {"resp_common":{"ret":51111112,"msg":"timeout"}}.
        String json = "{\"resp_common\":{\"ret\":" + 51111112 + ",\"msg\":" + JSONObject.quote(String.valueOf(msg)) + "}}";
        // The JSON is quoted a second time, so the function receives it as a single string
        // argument, like the success path.
        String format = "javascript:" + callbackName + "(" + JSONObject.quote(json) + ")";
        js.evaluateScript(format);
    }
}
