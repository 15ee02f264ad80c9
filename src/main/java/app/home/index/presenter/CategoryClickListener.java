/*
 * Click handler that makes the fragment's presenter request the category list again; an unchanged
 * body is then dropped by CategoryCallback.
 */
package app.home.index.presenter;

import android.view.View;

import com.jr.android.ui.index.home.HomeIndexFragment;

/**
 * Reloads the category list on click.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final HomeIndexFragment fragment;

    public CategoryClickListener(HomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().requestCategory();
    }
}
