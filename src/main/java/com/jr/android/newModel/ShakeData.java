package com.jr.android.newModel;

/**
 * 摇一摇结果：zj 为中奖内容，没中为 null。
 */
public class ShakeData {
    /**
     * A missing zj key also reads as null, which is the same as not winning.
     */
    public ZjData zj;
}
