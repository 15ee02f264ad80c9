/*
 * Two-argument callback that finishes the goods-detail activity whenever it is invoked, whatever
 * action string and intent it receives, and always returns false. The generic invoke casts its
 * arguments to String and Intent, so arguments of other types throw ClassCastException.
 */
package app.goods.callbacks;

import android.content.Intent;

import com.jr.android.ui.goods.GoodsDetailsActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareFinishHandler extends Lambda implements Function2 {
    @Override
    public Object invoke(Object action, Object intent) {
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        activity.finish();
        return false;
    }

    public ShareFinishHandler(GoodsDetailsActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final GoodsDetailsActivity activity;
}
