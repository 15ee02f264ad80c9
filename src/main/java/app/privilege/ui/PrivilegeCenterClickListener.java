/*
 * Click listener that asks PriviegeCenterFragment's presenter to request the categories again,
 * whichever view was clicked.
 */
package app.privilege.ui;

import android.view.View;

import com.jr.android.ui.privilege.PriviegeCenterFragment;

public final class PrivilegeCenterClickListener implements View.OnClickListener {
    public final PriviegeCenterFragment fragment;

    public PrivilegeCenterClickListener(PriviegeCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.requestCategory();
    }
}
