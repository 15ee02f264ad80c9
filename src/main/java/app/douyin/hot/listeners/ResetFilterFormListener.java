/*
 * Click listener that clears the held activity's filter form. Three checkboxes are unchecked, and
 * the minimum and maximum price fields are emptied. It only resets the views and sends no request,
 * so the cleared form has no effect until something else reads it.
 */
package app.douyin.hot.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.douyin.hot.DYHotActivity;

public final class ResetFilterFormListener implements View.OnClickListener {

    public final DYHotActivity activity;

    public ResetFilterFormListener(DYHotActivity dYHotActivity) {
        this.activity = dYHotActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any OnCheckedChangeListener attached to these boxes is still called by setChecked, so
        // the reset reaches those listeners as well.
        CheckBox checkBox = (CheckBox) this.activity.findViewById(ResourceIds.serviceCbTM);
        // Throws if the id is not found in the current layout, so every form view must exist
        // before a reset.
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "serviceCbTM");
        checkBox.setChecked(false);
        CheckBox checkBox2 = (CheckBox) this.activity.findViewById(ResourceIds.serviceCbTB);
        Intrinsics.checkExpressionValueIsNotNull(checkBox2, "serviceCbTB");
        checkBox2.setChecked(false);
        CheckBox checkBox3 = (CheckBox) this.activity.findViewById(ResourceIds.couponCb);
        Intrinsics.checkExpressionValueIsNotNull(checkBox3, "couponCb");
        checkBox3.setChecked(false);
        ((EditText) this.activity.findViewById(ResourceIds.minPriceEt)).setText((CharSequence) "");
        ((EditText) this.activity.findViewById(ResourceIds.maxPriceEt)).setText((CharSequence) "");
    }
}
