/*
 * Response that carries the h5pay_url string alongside the common ret and msg.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class H5PayResponse extends BaseResponse {

    @SerializedName("h5pay_url")
    public String h5PayUrl;

    public String getH5PayUrl() {
        return h5PayUrl;
    }
}
