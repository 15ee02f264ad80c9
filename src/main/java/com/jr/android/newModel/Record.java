package com.jr.android.newModel;

/**
 * 增值记录里的一条。
 */
public class Record {
    public String title;
    /**
     * new_num is a string. Parse it before arithmetic.
     */
    public String new_num;
    public String created_at;
}
