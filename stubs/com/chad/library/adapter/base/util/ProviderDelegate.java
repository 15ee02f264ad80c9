/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the view type to
 * item provider table of a MultipleItemRvAdapter.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> providers = new SparseArray<BaseItemProvider>();

    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ItemProvider can not be null");
        }
        providers.put(provider.viewType(), provider);
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return providers;
    }
}
