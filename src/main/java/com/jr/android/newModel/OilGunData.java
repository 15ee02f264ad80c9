package com.jr.android.newModel;

/**
 * 油枪号。
 */
public class OilGunData {
    /**
     * gunNo is an int, so a missing key reads as gun 0.
     */
    public int gunNo;

    public int getGunNo() {
        return gunNo;
    }
}
