package com.jr.android.newModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 加油页的油号/枪号按钮。
 */
public class BtnModel {
    public String content;
    public boolean needSelect;
    public BtnModel(String content, boolean needSelect) {
        this.content = content;
        this.needSelect = needSelect;
    }

    /**
     * Form used by callers that leave needSelect at its default: bit 2 of mask means "not selected".
     */
    public BtnModel(String content, boolean needSelect, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with needSelect true gives false, and so does mask 3; mask 0 keeps true.
        // Other mask bits do not change the result.
        this(content, (mask & 2) != 0 ? false : needSelect);
    }

    public String getContent() {
        return content;
    }

    public boolean getNeedSelect() {
        return needSelect;
    }

    public void setNeedSelect(boolean needSelect) {
        this.needSelect = needSelect;
    }
}
