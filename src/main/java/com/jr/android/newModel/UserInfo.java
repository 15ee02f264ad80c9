package com.jr.android.newModel;

/**
 * 特权中心的用户概况：累计省钱、返利（购物、吃喝玩乐）。
 */
public class UserInfo {
    public String avatar;
    public String phone;
    /**
     * All money fields are strings as sent. Parse them before arithmetic.
     */
    public String total_money;
    public String sheng_money;
    public String goods_fanli;
    public String goods_info;
    public String eatdrink_fanli;
    public String eatdrink_info;
}
