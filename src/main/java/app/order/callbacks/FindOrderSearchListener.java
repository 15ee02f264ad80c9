/*
 * Validates the find-order input before searching. Empty text gets a toast asking for a correct
 * order; otherwise the activity requests data.
 */
package app.order.callbacks;

import android.view.View;
import android.widget.EditText;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.order.FindOrderActivity;

public final class FindOrderSearchListener implements View.OnClickListener {
    public final FindOrderActivity activity;

    public FindOrderSearchListener(FindOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText input = (EditText) this.activity.findViewById(ResourceIds.inputEt);
        Intrinsics.checkExpressionValueIsNotNull(input, "inputEt");
        // The text is not passed on. This check only decides whether requestData, which takes no
        // argument, runs at all.
        if (StringUtils.INSTANCE.isEmpty(input.getText().toString())) {
            this.activity.toast("请输入正确的订单");
        } else {
            this.activity.requestData();
        }
    }
}
