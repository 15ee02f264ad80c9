/*
 * Two-argument callback taking an action string and an Intent that builds a share text from the
 * activity's goods text, earnings text and invite code, appends a fixed footer, and copies the
 * result to the clipboard.
 */
package app.goods.share;

import android.content.Intent;

import com.jr.android.ui.goodsShare.GoodsShareActivity;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyTextReceiver extends Lambda implements Function2 {
    public final GoodsShareActivity activity;

    public CopyTextReceiver(GoodsShareActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        // Bridge from the untyped Function2 call; an argument of the wrong type fails here with a
        // ClassCastException.
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // The footer is a dashed separator line followed by one fixed instruction line.
        String txt = new StringBuffer().append("-------------------\n").append("【下单姿势】扫码fuzhi整段文字打开tao宝").toString();
        Intrinsics.checkExpressionValueIsNotNull(txt, "kotlin.run {\n           \u2026.toString()\n            }");
        // Plain Java concatenation, so a null from any getter would appear in the copied text as
        // the word null.
        String sb = activity.getGoodsTxt() + activity.getTxtShouyi() + activity.getTxtInviteCode() + txt;
        AppUtils.INSTANCE.CopyTxtToClipboard(activity.getActivity(), sb);
        // Returns false in every case; the clipboard copy is the only effect.
        return false;
    }
}
