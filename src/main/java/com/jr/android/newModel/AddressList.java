package com.jr.android.newModel;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import java.io.Serializable;

/**
 * 收货地址。
 */
public class AddressList implements Serializable {
    public String id;
    public String addressee;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String detail;
    public String label;
    /**
     * "1" 为默认地址。JSON 键是 "default"，Kotlin 通过 getDefault() 读 itemData.default。
     */
    @Json(name = "default")
    @SerializedName("default")
    public String default_;

    /**
     * default is a Java keyword, so the field is default_; this getter exposes it under the name
     * default.
     */
    public String getDefault() {
        return default_;
    }
}
