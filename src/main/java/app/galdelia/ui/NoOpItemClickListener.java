package app.galdelia.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Only reads the clicked item; nothing else happens on click.
 */
public final class NoOpItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // The item is read but its value is dropped, so a click has no visible effect.
        baseQuickAdapter.getItem(pos);
    }
}
