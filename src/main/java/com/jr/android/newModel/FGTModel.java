package com.jr.android.newModel;

import java.util.List;

/**
 * 种草达人频道配置（首页路由 data 里的 JSON）：上方分类入口、下方 tab、详情页地址。
 */
public class FGTModel {
    public ChildrenBean children;

    /**
     * children has no initializer; this returns null when the route data lacks it.
     */
    public ChildrenBean getChildren() {
        return children;
    }

    public static class ChildrenBean {
        public List<FGTSpecialData> up;
        public List<SpecialData> down;
        public String details_url;

        public String getDetails_url() {
            return details_url;
        }
    }
}
