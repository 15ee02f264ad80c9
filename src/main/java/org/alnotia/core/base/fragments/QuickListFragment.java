package org.alnotia.core.base.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.juzhe.www.R;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.bind.fragment.FragmentFactory;
import app.datepicker.bind.fragment.FragmentItemChildClickListener;
import app.datepicker.dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

/**
 * Fragment that is one pull-to-refresh, load-more list ({@link #getRvXX()}, id rvXX). Subclasses
 * give the item layout and bind each item; start() usually calls refresh(listener) with the
 * request that pages the data.
 */
public abstract class QuickListFragment<T> extends ThemeFragment {

    /**
     * Set in onCreateContentView, so getRvXX() is null and refresh() cannot run until the
     * fragment's view exists.
     */
    private RecyclerViewXX rvXX;
    private ListAdapter adapter;
    /** Which list this is, for subclasses that show several kinds (given by the creator). */
    private int fromId;

    /**
     * The framework re-creates fragments through this constructor, and fromId is then 0.
     */
    public QuickListFragment() {
    }

    public QuickListFragment(int fromId) {
        this.fromId = fromId;
    }

    public int getFromId() {
        return fromId;
    }

    /** Layout of one item. */
    public abstract int onResultItemResId();

    /**
     * Called for every item the adapter binds, with the item at that position.
     */
    public abstract void onBindData(BaseAdapter.BaseViewHolder holder, int position, T itemData, int viewType);

    public boolean isPullRefreshEnable() {
        return true;
    }

    public boolean isLoadMoreEnable() {
        return true;
    }

    public RecyclerView.LayoutManager onResultLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** Margin around item {@code position} in px (BaseAdapter splits it between neighbours). */
    public float onResultMargin(int position) {
        return 0f;
    }

    /** Padding inside item {@code position} in px. */
    public float onResultItemPadding(int position) {
        return 0f;
    }

    /**
     * Always 0: onCreateContentView builds the view in code, so ThemeFragment never inflates this
     * id.
     */
    @Override
    public int onResultLayoutResId() {
        return 0;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        rvXX = new RecyclerViewXX(inflater.getContext());
        rvXX.setId(R.id.rvXX);
        // in a vertical LinearLayout, so a list can set its margins (LinearLayout.LayoutParams)
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(rvXX, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Runs before start(), so the adapter and refresh modes are in place when start() calls
     * refresh(listener).
     */
    @Override
    public void onInitLayout() {
        rvXX.setLayoutManager(onResultLayoutManager());
        rvXX.setAdapter(getAdapter());
        rvXX.setRefresh(isPullRefreshEnable(), isLoadMoreEnable(), 5);
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onBindListener() {
    }

    public RecyclerViewXX getRvXX() {
        return rvXX;
    }

    /**
     * Made lazily, so data and headers given before the view exists go into the same adapter
     * onInitLayout attaches.
     */
    public BaseAdapter<T> getAdapter() {
        if (adapter == null) {
            adapter = new ListAdapter();
        }
        return adapter;
    }

    /** Loads the first page through {@code listener} (its url, params and result handling). */
    public void refresh(RecyclerViewX.OnBindListener<?> listener) {
        // The page number goes back to the default first, so later load-more requests continue
        // from the first page.
        rvXX.getRecyclerViewX().setPageNumber(rvXX.getRecyclerViewX().getDefaultPageNumber());
        rvXX.refresh(listener, true);
    }

    /** Loads the first page again with the last listener. */
    public void refresh() {
        rvXX.refresh();
    }

    /** Replaces the items; null empties the list. */
    public void setData(List<T> data) {
        getAdapter().setNewData(data == null ? new ArrayList<T>() : data);
    }

    /**
     * A null list is ignored and the current items stay.
     */
    public void addData(List<T> data) {
        if (data != null) {
            getAdapter().addData(data);
        }
    }

    public void addAdapterHeader(View header) {
        getAdapter().addHeaderView(header);
    }

    /** Item clicks: (view, data position, item). */
    @SuppressWarnings("unchecked")
    public <M> void onItemClick(Function3<? super View, ? super Integer, ? super M, ?> listener) {
        // M is not checked against T, so a listener for another item type fails only when it is
        // invoked.
        getAdapter().onItemClick((Function3) listener);
    }

    /** Clicks on the item's child views registered with addOnClickListener: (view, position, item). */
    public void onClick(Function3<? super View, ? super Integer, ? super T, ?> listener) {
        getAdapter().setOnItemChildClickListener(new FragmentItemChildClickListener(this, listener));
    }

    /** A new confirm dialog for this fragment's activity. */
    public ConfirmDialog isOkDialog() {
        return new FragmentFactory(this).invoke();
    }

    /**
     * Hands the adapter's hooks to the fragment. The item layout is read once, when the adapter is
     * made.
     */
    private final class ListAdapter extends BaseAdapter<T> {
        ListAdapter() {
            super(onResultItemResId(), new ArrayList<T>());
        }

        @Override
        public void onBindData(BaseAdapter.BaseViewHolder holder, int position, T itemData, int viewType) {
            QuickListFragment.this.onBindData(holder, position, itemData, viewType);
        }

        @Override
        public float onResultMargin(int position) {
            return QuickListFragment.this.onResultMargin(position);
        }

        @Override
        public float onResultPadding(int position) {
            // The adapter's padding hook maps to onResultItemPadding.
            return onResultItemPadding(position);
        }
    }
}
