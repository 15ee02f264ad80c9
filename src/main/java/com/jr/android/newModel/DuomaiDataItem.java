package com.jr.android.newModel;

/**
 * 多麦商城里的一个商家（站点）。
 */
public class DuomaiDataItem {
    public String id;
    public String name;
    public String site_logo;
    public String site_url;
    /**
     * 返佣比例文字
     */
    public String ads_commission;

    /**
     * Returns site_url as received, so it may be null or empty.
     */
    public String getSite_url() {
        return site_url;
    }
}
