/*
 * Response whose data field Gson fills with the classify tabs info; ret and msg come from
 * BaseResponse.
 */
package app.response;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.google.gson.annotations.SerializedName;

public class ClassifyTabsResponse extends BaseResponse {

    @SerializedName("data")
    public CmGameClassifyTabsInfo data;

    public CmGameClassifyTabsInfo getData() {
        return data;
    }
}
