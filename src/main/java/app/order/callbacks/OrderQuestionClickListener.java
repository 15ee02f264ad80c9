/*
 * Opens the in-app web page for common order questions, titled "FAQ", from the order main
 * fragment.
 */
package app.order.callbacks;

import android.content.Context;
import android.view.View;

import com.jr.android.ui.WebActivity;
import com.jr.android.ui.order.OrderMainFragment;

public final class OrderQuestionClickListener implements View.OnClickListener {
    public final OrderMainFragment fragment;

    public OrderQuestionClickListener(OrderMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so in that state the click does nothing.
        if (context != null) {
            WebActivity.Companion.startAction(context, "常见问题", "http://api.service.example/web_view/order_question");
        }

    }
}
