package com.jr.android.newModel;

/**
 * 摇一摇中奖：type 1 金币、2 现金；times 为数量，bei 为看广告后的翻倍倍数。
 */
public class ZjData {
    public int id;
    public int type;
    /**
     * times is a string while type and bei are ints; parse times before any arithmetic.
     */
    public String times;
    public int bei;
    /**
     * "2" 现金红包不再翻倍
     */
    public String shake_type;
    /**
     * 翻倍倒计时秒数
     */
    public int uptimes;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTimes() {
        return times;
    }

    public int getBei() {
        return bei;
    }
}
