package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额页：可提现余额、上月/本月结算、待结算，以及结算明细。
 */
public class SettlementData {
    /**
     * All amounts are strings as sent. Parse them before arithmetic, such as adding
     * this_settlement and estimate.
     */
    public String amount;
    public String up_settlement;
    public String this_settlement;
    public String estimate;
    /**
     * Empty by default so the detail list renders without a null check.
     */
    public List<DetailIncome> detail_income = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    public String getUp_settlement() {
        return up_settlement;
    }

    public String getThis_settlement() {
        return this_settlement;
    }

    public String getEstimate() {
        return estimate;
    }

    public List<DetailIncome> getDetail_income() {
        return detail_income;
    }
}
