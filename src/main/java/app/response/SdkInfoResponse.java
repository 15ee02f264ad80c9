/*
 * Response that maps the data field to the SDK info bean, with the common result inherited.
 */
package app.response;

import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.google.gson.annotations.SerializedName;

public class SdkInfoResponse extends BaseResponse {

    @SerializedName("data")
    public CmGameSdkInfo sdkInfo;

    public CmGameSdkInfo getSdkInfo() {
        return sdkInfo;
    }
}
