/*
 * Pull-to-refresh listener that calls the WebFragment's start() on each refresh gesture; the
 * spinner is not stopped here.
 */
package app.launch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.WebFragment;

public final class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public WebRefreshListener(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.start();
    }

    public final WebFragment fragment;
}
