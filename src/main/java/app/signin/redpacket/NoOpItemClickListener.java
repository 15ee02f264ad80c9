/*
 * Shared stateless item click listener that ignores every click, for lists whose rows should not
 * react to a tap. The single INSTANCE is used by all callers.
 */
package app.signin.redpacket;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class NoOpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
}
