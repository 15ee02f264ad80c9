package com.jr.android.newModel;

/**
 * 专区里的二级栏目（tab、时间段）。
 */
public class SpecialData {
    public String name;
    /**
     * Kept as a string. It is null if the server omits it.
     */
    public String column_second_id;

    public String getColumn_second_id() {
        return column_second_id;
    }
}
