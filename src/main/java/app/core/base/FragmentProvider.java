/*
 * A Kotlin-style zero-argument function whose invoke creates a fresh ConfirmDialog for the held
 * fragment's activity on every call, so callers that want a single dialog must keep the result.
 */
package app.core.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.datepicker.dialog.ConfirmDialog;

import org.alnotia.core.base.BaseFragment;

/**
 * 为 Fragment 创建 ConfirmDialog
 */
public final class FragmentProvider extends Lambda<ConfirmDialog>
        implements Function0<ConfirmDialog> {

    @Override
    public final ConfirmDialog invoke() {
        return new ConfirmDialog(this.fragment.getActivity());
    }

    public FragmentProvider(BaseFragment receiver) {
        super(0);
        this.fragment = receiver;
    }




    public final BaseFragment fragment;

}
