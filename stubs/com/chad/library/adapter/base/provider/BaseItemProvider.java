/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): binds the rows of
 * one view type for MultipleItemRvAdapter (viewType, layout, convert).
 * Written from the app's callers; not the library's code.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter before each bind. */
    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
