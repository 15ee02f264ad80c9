package org.alnotia.core.base;

import app.core.base.DialogFactory;
import app.core.base.FragmentProvider;
import app.datepicker.dialog.ConfirmDialog;
import app.datepicker.dialog.LoadingDialog;

import org.alnotia.core.base.fragments.ThemeFragment;

/**
 * Base of the app's content fragments: the ThemeFragment lifecycle plus a loading dialog, the
 * confirm dialog and the server's reply codes.
 */
public abstract class BaseFragment extends ThemeFragment {

    /** Reply code of a successful request ({code, msg, data}). */
    public static final int SUC = 1;
    /** Reply code of a page request past the last page. */
    public static final int NO_MORE = -201;

    /**
     * Exposes SUC and NO_MORE as getSUC()/getNO_MORE() on a Companion instance.
     */
    public static final FragmentCompanion Companion = new FragmentCompanion();

    private LoadingDialog loadingDialog;

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            // Created on first use, so fragments that never load build no dialog.
            loadingDialog = new DialogFactory(this).invoke();
        }
        return loadingDialog;
    }

    /** A new confirm dialog for this fragment's activity; configure it, then show(callback). */
    public ConfirmDialog isOkDialog() {
        return new FragmentProvider(this).invoke();
    }

    /** Whether the fragment is still on screen (a reply may come back after its view is gone). */
    public boolean isForeground() {
        return isAdded() && getView() != null;
    }

    @Override
    public void onDestroyView() {
        // Dismissed with the view so it does not stay up after the view is gone; the next view
        // gets a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    public static final class FragmentCompanion {
        public int getSUC() {
            return SUC;
        }

        public int getNO_MORE() {
            return NO_MORE;
        }
    }
}
