/*
 * Function0 that builds a new ConfirmDialog bound to the fragment's current activity. Nothing is
 * cached, so every call returns a fresh dialog.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.datepicker.dialog.ConfirmDialog;

import com.jr.android.ui.WebFragment;

public final class WebPresenterFactory extends Lambda<ConfirmDialog> implements Function0<ConfirmDialog> {
    public WebPresenterFactory(WebFragment webFragment) {
        super(0);
        this.fragment = webFragment;
    }

    @Override
    public final ConfirmDialog invoke() {
        return new ConfirmDialog(this.fragment.getActivity());
    }

    public final WebFragment fragment;
}
