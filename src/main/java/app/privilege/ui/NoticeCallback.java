/*
 * Shows or hides the notice card on the recharge screen, based on the string the notice request
 * returns. A non-empty string is written into the notice text view and the card is made visible;
 * an empty one hides the card. Views are looked up by id on each call.
 */
package app.privilege.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import app.net.callback.JsonCallback;

import com.jr.android.ui.privilege.PrivilegeRechargeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeCallback extends JsonCallback<String> {
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        if (StringUtils.INSTANCE.isEmpty(value)) {
            // An empty notice hides the card; a later non-empty notice shows it again.
            CardView container = (CardView) this.activity.findViewById(ResourceIds.bottom2Container);
            // Throws if the layout has no view with this id.
            Intrinsics.checkExpressionValueIsNotNull(container, "bottom2Container");
            container.setVisibility(View.GONE);
        } else {
            // The text is set before the card is made visible, so the card appears with the new
            // text.
            TextView noticeView = (TextView) this.activity.findViewById(ResourceIds.noticeTv);
            Intrinsics.checkExpressionValueIsNotNull(noticeView, "noticeTv");
            noticeView.setText(value);
            CardView container = (CardView) this.activity.findViewById(ResourceIds.bottom2Container);
            Intrinsics.checkExpressionValueIsNotNull(container, "bottom2Container");
            container.setVisibility(View.VISIBLE);
        }
    }

    public NoticeCallback(PrivilegeRechargeActivity activity) {
        this.activity = activity;
    }

    public final PrivilegeRechargeActivity activity;
}
