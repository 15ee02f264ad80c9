/*
 * Reacts to an area-selection message on the add/edit address screen. For the "area" action it
 * joins the province, city and area extras with single spaces into the address text view and sets
 * that view's text color to #333333. Other actions change nothing, and every call returns false.
 */
package app.setting.address.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import app.ResourceIds;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.setting.address.AddressAddUpdateActivity;

public final class AreaSelectResultHandler extends Lambda implements Function2 {
    public final AddressAddUpdateActivity activity;

    public AreaSelectResultHandler(AddressAddUpdateActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return invoke((String) o, (Intent) o2);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // The hash case only pre-filters; the equals test on "area" decides whether the branch
        // runs.
        switch (action.hashCode()) {
            case 3002509:
                if (action.equals("area")) {
                    TextView textView = (TextView) activity.findViewById(ResourceIds.addressTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "addressTv");
                    // A missing extra prints as "null": province "A", no city and area "C" give "A
                    // null C".
                    textView.setText(intent.getStringExtra("province") + " " + intent.getStringExtra("city") + " " + intent.getStringExtra("area"));
                    ((TextView) activity.findViewById(ResourceIds.addressTv)).setTextColor(Color.parseColor("#333333"));
                    break;
                }
                break;
        }
        return false;
    }
}
