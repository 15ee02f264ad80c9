/*
 * Forwards item clicks to a Kotlin callback with the view, position and item, after a 300 ms
 * debounce whose timestamp is the adapter's lastTime, shared by every listener on that adapter.
 */
package app.core.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.alnotia.core.base.BaseAdapter;

/**
 * item的点击事件
 */
public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BaseAdapter adapter;

    public final Function3<View, Integer, Object, Unit> callback;

    public ItemClickListener(BaseAdapter adapter,
                      Function3<View, Integer, Object, Unit> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // ignore clicks that follow the last handled one within 300 ms
        if (currentTime - this.adapter.lastTime > 300) {
            // A null item is dropped without touching lastTime, so the next click is not held
            // back.
            if (this.adapter.getItem(position) == null) {
                return;
            }
            Function3<View, Integer, Object, Unit> it = this.callback;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            it.invoke(view, position, this.adapter.getItem(position));
            // Stamped only after the callback returns: with a handled click at 1000 ms, one at
            // 1200 is ignored and one at 1301 goes through.
            this.adapter.lastTime = currentTime;
        }

    }
}
