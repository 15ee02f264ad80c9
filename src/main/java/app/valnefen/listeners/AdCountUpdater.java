/*
 * A two-argument Kotlin function object taking an action string and an Intent. When the activity
 * has a model, it raises the model's ad interaction count and shows the new value in adCountTv as
 * a daily count. It returns true whether or not a model was present, and both arguments must be
 * non-null.
 */
package app.valnefen.listeners;

import android.content.Intent;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.ValneFenModel;
import com.jr.android.ui.valnefen.ValneFenActivity;

import app.ResourceIds;

// 广告任务累加次数
public final class AdCountUpdater extends Lambda implements Function2 {
    public final ValneFenActivity activity;

    public AdCountUpdater(ValneFenActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        // The generic bridge casts its raw arguments, so values of any other type throw
        // ClassCastException.
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        ValneFenModel.DataBean model = activity.getModel();
        if (model != null) {
            // 累加次数
            TextView adCountTv = activity.findViewById(ResourceIds.adCountTv);
            Intrinsics.checkExpressionValueIsNotNull(adCountTv, "adCountTv");

            // Pre-increment changes the model field itself and shows the new value, e.g. a count
            // of 3 becomes 4 and the text shows 4.
            String countText = String.format("今日已赚%d次", ++model.ad_hudong_times);

            adCountTv.setText(countText);
        }

        return true;
    }
}
