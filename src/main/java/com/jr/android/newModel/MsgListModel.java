package com.jr.android.newModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 消息中心列表的一行：TYPE_ONE 是活动分组的标题（parent），TYPE_TWO 是一条通知（child）。
 */
public class MsgListModel implements MultiItemEntity {
    /**
     * Values 1 and 2 are the adapter item types returned by getItemType.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final Companion Companion = new Companion();

    /**
     * A TYPE_ONE row carries parent and a TYPE_TWO row carries child. The other reference is left
     * null.
     */
    public int currType;
    public String type;
    public ComandNotice parent;
    public PlatformNotice child;

    public MsgListModel(int currType, String type, ComandNotice parent, PlatformNotice child) {
        this.currType = currType;
        this.type = type;
        this.parent = parent;
        this.child = child;
    }

    /**
     * Form used by callers that leave some arguments at their defaults (null); bit 2 = type,
     * bit 4 = parent, bit 8 = child.
     */
    public MsgListModel(int currType, String type, ComandNotice parent, PlatformNotice child, int mask,
            DefaultConstructorMarker marker) {
        // Each set bit nulls that argument. Example: mask 12 (4 | 8) keeps currType and type, but
        // parent and child become null. Mask 0 keeps every argument.
        this(currType, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : parent,
                (mask & 8) != 0 ? null : child);
    }

    @Override
    public int getItemType() {
        return currType;
    }

    public ComandNotice getParent() {
        return parent;
    }

    public PlatformNotice getChild() {
        return child;
    }

    public static class Companion {
        public int getTYPE_ONE() {
            return TYPE_ONE;
        }

        public int getTYPE_TWO() {
            return TYPE_TWO;
        }
    }
}
