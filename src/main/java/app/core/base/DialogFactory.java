/*
 * A no-argument function that creates a new LoadingDialog on every invoke, bound to whatever
 * activity the fragment holds at that moment; nothing is cached between calls.
 */
package app.core.base;

import app.datepicker.dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.base.BaseFragment;

public final class DialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public final BaseFragment fragment;


    @Override
    public final LoadingDialog invoke() {
        return new LoadingDialog(this.fragment.getActivity());
    }

    public DialogFactory(BaseFragment baseFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = baseFragment;
    }
}
