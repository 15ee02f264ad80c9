/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an adapter that
 * hands each row to the BaseItemProvider registered for the item's view type (getViewType).
 * Subclasses register providers in registerItemProvider and call finishInitialize once.
 * Written from the app's callers; not the library's code.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** View type of one item; must match the viewType() of a registered provider. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getData().get(position);
        return item != null ? getViewType(item) : -255;
    }

    private BaseItemProvider<T, V> provider(int viewType) {
        @SuppressWarnings("unchecked")
        BaseItemProvider<T, V> p = mProviderDelegate == null ? null
                : (BaseItemProvider<T, V>) mProviderDelegate.getItemProviders().get(viewType);
        return p;
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T, V> p = provider(viewType);
        if (p == null) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return createBaseViewHolder(empty);
        }
        return createBaseViewHolder(parent, p.layout());
    }

    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> p = provider(helper.getItemViewType());
        if (p == null) {
            return;
        }
        p.mContext = helper.itemView.getContext();
        p.mData = getData();
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        p.convert(helper, item, position);
    }
}
