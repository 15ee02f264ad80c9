package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动通知分组：组图标和组内通知。
 */
public class ComandNotice {
    public String title;
    public String icon;
    /**
     * Starts empty, so a group without child yields an empty list rather than null.
     */
    public List<PlatformNotice> child = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<PlatformNotice> getChild() {
        return child;
    }
}
