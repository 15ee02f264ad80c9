/*
 * Click handler that asks the home fragment's presenter for the category list again; each tap
 * enqueues a fresh request.
 */
package app.home;

import android.view.View;

import com.jr.android.ui.index.HomeFragment;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeCategoryClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getPresenter().requestCategory();
    }
}
