/*
 * A click only scrolls the fragment's list back to its top; no request is sent.
 */
package app.home;

import android.view.View;

import com.jr.android.ui.index.IndexFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public RetryClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.scrollListToTop();
    }
}
