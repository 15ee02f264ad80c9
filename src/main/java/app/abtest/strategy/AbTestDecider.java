/*
 * Picks an A/B type for a section from its key_ratio string in config section type 3. An empty
 * section or an empty ratio gives TYPE_NORMAL. With hasDpConfig true, a bucket stored per section
 * is reused; with false, a new bucket is drawn on each call.
 */
package app.abtest.strategy;

import android.text.TextUtils;

import app.abtest.AbTestFacade;

public class AbTestDecider {
    public static AbTestType getAbType(String section, boolean hasDpConfig) {
        if (TextUtils.isEmpty(section)) {
            return AbTestType.TYPE_NORMAL;
        }
        String ratio = AbTestFacade.getAbTestString(3, section, "key_ratio", "");
        if (TextUtils.isEmpty(ratio)) {
            return AbTestType.TYPE_NORMAL;
        }
        return hasDpConfig ? AbTestParser.pickTypeWithKey(section, ratio) : AbTestParser.pickTypeFromConfig(ratio);
    }
}
