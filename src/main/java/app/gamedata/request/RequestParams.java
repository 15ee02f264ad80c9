/*
 * Holds a mutable Gson JsonObject that subclasses fill before toJsonString serializes it.
 */
package app.gamedata.request;

import com.google.gson.JsonObject;

/**
 * 请求参数类。
 */
public class RequestParams {
    public JsonObject json = new JsonObject();

    public String toJsonString() {
        return json.toString();
    }
}
