/*
 * Item tap handler for FansFilterPopup's list: it stores the tapped position as the popup's select
 * value, rebinds the list, reports the position and closes the popup.
 */
package app.cyrito.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.alnotia.core.base.BaseAdapter;

/**
 * 内联：baseQuickAdapter onItemClick，记录选中位置后刷新列表并回调。
 */
public final class FansFilterItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final FansFilterPopup it;
    public final Ref.ObjectRef<BaseAdapter<String>> adapterHolder;
    public final Ref.ObjectRef<ArrayList<String>> selectionHolder;
    public final Function1 listener;

    public FansFilterItemClick(FansFilterPopup it, Ref.ObjectRef<BaseAdapter<String>> adapterHolder,
            Ref.ObjectRef<ArrayList<String>> selectionHolder, Function1 listener) {
        this.it = it;
        this.adapterHolder = adapterHolder;
        this.selectionHolder = selectionHolder;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        it.setSelect(position);
        // The same tag list is passed back in so every row rebinds; the row binder compares each
        // position with getSelect, so without this the old row would stay highlighted.
        adapterHolder.element.replaceData(selectionHolder.element);
        listener.invoke(it.getSelect());
        it.dismiss();
    }
}
