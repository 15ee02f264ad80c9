/*
 * A no-argument function that creates a new ConfirmDialog on every invoke, using the activity the
 * list fragment holds at that moment; no dialog is reused between calls.
 */
package app.datepicker.bind.fragment;

import app.datepicker.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.base.fragments.QuickListFragment;

public final class FragmentFactory extends Lambda<ConfirmDialog> implements Function0<ConfirmDialog> {
    public final QuickListFragment fragment;

    @Override
    public final ConfirmDialog invoke() {
        return new ConfirmDialog(this.fragment.getActivity());
    }

    public FragmentFactory(QuickListFragment quickListFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = quickListFragment;
    }
}
