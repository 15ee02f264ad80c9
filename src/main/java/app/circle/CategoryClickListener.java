/*
 * Click listener that, on any click, asks the held fragment to run requestFenLei again; the
 * clicked view itself is not inspected.
 */
package app.circle;

import android.view.View;

import com.jr.android.ui.circle.CircleItemFragment2;

public final class CategoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.fragment.requestFenLei();
    }

    public CategoryClickListener(final CircleItemFragment2 fragment,final String tag) {

        this.fragment = fragment;
        this.tag = tag;
    }

    public final CircleItemFragment2 fragment;
    public final String tag;
}
