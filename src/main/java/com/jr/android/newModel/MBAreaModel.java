package com.jr.android.newModel;

import java.util.List;

/**
 * 母婴专区配置（首页路由 data 里的 JSON）：上方分类入口、下方 tab。
 */
public class MBAreaModel {
    public String column_id;
    public ChildrenBean children;

    public String getColumn_id() {
        return column_id;
    }

    public static class ChildrenBean {
        /**
         * up holds SpecialData2 entries, which carry an icon. down holds SpecialData tabs. Either
         * can be null.
         */
        public List<SpecialData2> up;
        public List<SpecialData> down;
    }
}
