package com.jr.android.newModel;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * 下单后拿到的支付参数：支付宝为 alipayurl（订单串），微信为 appid/partnerid/prepayid/noncestr/timestamp/package/sign。
 */
public class PayResult {
    public String alipayurl;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * timestamp is parsed as a number, and a missing value reads as 0.
     */
    public long timestamp;
    public String sign;
    /**
     * JSON 键是 "package"，Kotlin 通过 getPackage() 读 payResult.`package`。
     */
    @Json(name = "package")
    @SerializedName("package")
    public String package_;

    /**
     * package is a Java keyword, hence the package_ field and this getter name.
     */
    public String getPackage() {
        return package_;
    }
}
