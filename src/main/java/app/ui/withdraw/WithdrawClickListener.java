/*
 * Click listener that opens the withdrawal screen from the first withdrawal screen through
 * WithdrawActivity's companion action, passing the fixed value 0.
 */
package app.ui.withdraw;

import android.view.View;

import com.jr.android.ui.tiXian.TiXanActivityFirst;
import com.jr.android.ui.tiXian.WithdrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {

    public WithdrawClickListener(final TiXanActivityFirst activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        WithdrawActivity.Companion.action(activity, 0);
    }

    public final TiXanActivityFirst activity;
}
