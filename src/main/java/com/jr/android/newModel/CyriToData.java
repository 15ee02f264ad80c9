package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站某一油号（92#、95#…）的价格和可选油枪。
 */
public class CyriToData {
    public String oilName;
    /**
     * 国标价
     */
    public String priceOfficial;
    /**
     * 油站价
     */
    public String priceGun;
    /**
     * 优惠价
     */
    public String priceYfq;
    public List<OilGunData> gunNos = new ArrayList<>();

    public String getOilName() {
        return oilName;
    }

    public String getPriceOfficial() {
        return priceOfficial;
    }

    public String getPriceGun() {
        return priceGun;
    }

    public String getPriceYfq() {
        return priceYfq;
    }

    public List<OilGunData> getGunNos() {
        return gunNos;
    }
}
