/*
 * Callback taking an action string and an Intent that sends the Intent's "data" extra to the page
 * in the activity's web view. It wraps the extra in a JSON object under "result", passes that to
 * the page's showCodeResult function, and returns true.
 */
package app.ui.permission;

import android.content.Intent;

import app.ResourceIds;

import com.jr.android.ui.web.WebWellaRexActivity;
import com.garnenix.x5webview.CompatWebView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScanResultCallback extends Lambda implements Function2 {

    public final WebWellaRexActivity activity;

    public ScanResultCallback(WebWellaRexActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(@NotNull String action, @NotNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        JSONObject json = null;

        try {
            json = new JSONObject();
            String data = intent.getStringExtra("data");
            // If the extra is missing, getStringExtra returns null and put with a null value
            // removes the key, so the page gets an empty object.
            json.put("result", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CompatWebView v = this.activity.findViewById(ResourceIds.progressWebView);
        StringBuilder builder = (new StringBuilder()).append("javascript: showCodeResult(");
        if (json == null) {
            Intrinsics.throwNpe();
        }

        // Example: data "abc" builds javascript: showCodeResult({"result":"abc"}).
        v.loadUrl(builder.append(json.toString()).append(")").toString());
        return true;
    }
}
