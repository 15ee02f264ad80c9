/*
 * Turns a click on its view into a back press on the stored BY main activity, whichever view was
 * clicked.
 */
package app.promo.list;

import android.view.View;

import com.jr.android.ui.common.by.BYMainActivity;

public final class BYMainBackClickListener implements View.OnClickListener {
    public final BYMainActivity activity;

    public BYMainBackClickListener(BYMainActivity byMainActivity) {
        this.activity = byMainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
