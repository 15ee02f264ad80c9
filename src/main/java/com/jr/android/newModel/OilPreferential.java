package com.jr.android.newModel;

import java.io.Serializable;

/**
 * 附近的加油站；点开详情时作为 Serializable 传过去。
 */
public class OilPreferential implements Serializable {
    public String gasId;
    public String gasName;
    public String gasAddress;
    public String gasLogoBig;
    /**
     * 距离，单位 km
     */
    public String range;
    public String price_min;
    /**
     * 比国标价直降的金额
     */
    public String price_jump;
    /**
     * Coordinates default to 0.0 when absent. That is a real point on the map, not a missing
     * marker.
     */
    public double gasAddressLatitude;
    public double gasAddressLongitude;
}
