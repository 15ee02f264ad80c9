package com.jr.android.newModel;

import java.io.Serializable;

/**
 * 增值中心：持有的金币/元宝、兑换比例、手续费；在几个页面间以 Serializable 传递。
 */
public class ValueAddCenter implements Serializable {
    /**
     * All amounts are kept as the strings the server sent, so each reader parses them and must
     * handle empty or non-numeric text. Passed between pages as Serializable, so any field added
     * must be Serializable too.
     */
    public String user_gold_coin;
    public String user_yuan_bao;
    public String amount;
    /**
     * 1 元宝需要的金币数
     */
    public String ratio;
    /**
     * 金币指导价（万分之）
     */
    public String gold_ratio;
    /**
     * 手续费百分比
     */
    public String service_charge;
    public String fx_yb_num;
    public String sm_yb_num;

    public String getUser_gold_coin() {
        return user_gold_coin;
    }

    public String getUser_yuan_bao() {
        return user_yuan_bao;
    }

    public String getRatio() {
        return ratio;
    }

    public String getGold_ratio() {
        return gold_ratio;
    }

    public String getService_charge() {
        return service_charge;
    }

    public String getFx_yb_num() {
        return fx_yb_num;
    }

    public String getSm_yb_num() {
        return sm_yb_num;
    }
}
