package com.jr.android.newModel;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * 消息列表里的一条（平台公告、推荐、系统消息共用）。
 */
public class MsgList {
    public String id;
    public String title;
    public String filepath;
    public String created_at;
    public String turn_time;
    /**
     * JSON 键是 "abstract"，Java 里不能用作字段名；Kotlin 通过 getAbstract() 读 itemData.abstract。
     */
    @Json(name = "abstract")
    @SerializedName("abstract")
    public String abstract_;

    /**
     * Moshi and Gson both map the "abstract" key through the two annotations. Keep this getter
     * name, because itemData.abstract in Kotlin resolves to it.
     */
    public String getAbstract() {
        return abstract_;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
