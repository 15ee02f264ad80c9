package org.alnotia.core.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.datepicker.bind.fragment.FragmentClickListener;
import app.datepicker.bind.fragment.FragmentStatusBarPaddingRunnable;
import app.router.ActivityRouter;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's fragments. The view comes from {@link #onResultLayoutResId()} (under a title
 * bar when {@link #isUsingBaseLayout()} says so); once it exists onInit, onInitLayout,
 * onBindListener and start run in that order (a fragment's onInit makes what its layout step adds).
 */
public abstract class ThemeFragment extends Fragment {

    /**
     * The view holding the fragment's layout. It is null when the base layout is off and the view
     * is not a ViewGroup.
     */
    private ViewGroup appContent;
    private Toolbar toolbar;

    public abstract int onResultLayoutResId();

    public abstract void onInitLayout();

    public abstract void onInit();

    public abstract void onBindListener();

    public abstract void start();

    /** Whether the layout is placed under a title bar. */
    public boolean isUsingBaseLayout() {
        return false;
    }

    /** Whether that title bar is shown. */
    public boolean isShowTitle() {
        return true;
    }

    /** The fragment's content view built in code, or null to inflate {@link #onResultLayoutResId()}. */
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Asked first, so a view built in code is used in both branches below.
        View contentView = onCreateContentView(inflater, container);
        if (!isUsingBaseLayout()) {
            // Not attached here: the fragment manager adds the returned view to the container
            // itself, and the container still gives the layout params.
            View view = contentView != null ? contentView : inflater.inflate(onResultLayoutResId(), container, false);
            appContent = view instanceof ViewGroup ? (ViewGroup) view : null;
            return view;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        // GONE takes no space, so the content reaches the top.
        toolbar.setVisibility(isShowTitle() ? View.VISIBLE : View.GONE);
        root.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(inflater.getContext());
        // Height 0 with weight 1, so the content fills whatever the title bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (contentView != null) {
            content.addView(contentView);
        } else {
            // Inflated straight into the FrameLayout, so the layout's root gets FrameLayout
            // params.
            inflater.inflate(onResultLayoutResId(), content, true);
        }
        appContent = content;
        return root;
    }

    /**
     * Runs each time a view is created, including when it is built again for the same fragment, so
     * these hooks may run more than once per instance.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit();
        onInitLayout();
        onBindListener();
        start();
    }

    /** The view that holds the fragment's layout. */
    public ViewGroup getAppContent() {
        return appContent;
    }

    /** The title bar, null unless the base layout is used. */
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void toast(CharSequence msg) {
        // A null or empty message, or a detached fragment, shows nothing. The application context
        // keeps the toast from holding the activity.
        if (msg != null && msg.length() > 0 && getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toastLong(CharSequence msg) {
        if (msg != null && msg.length() > 0 && getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /** This fragment's view {@code id}, or null before the view exists. */
    public View getView(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /** Finds a view by id inside {@code parent}. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id, View parent) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller. A null
        // parent gives null.
        return parent == null ? null : (T) parent.findViewById(id);
    }

    /** Binds {@code listener} as the click handler of the views {@code ids} of this fragment. */
    public void onClick(Function1<? super View, ?> listener, int[] ids) {
        View root = getView();
        if (root == null) {
            return;
        }
        FragmentClickListener clickListener = new FragmentClickListener(listener);
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * The first id is separate so at least one must be given, for example onClick(l, a, b) binds
     * [a, b].
     */
    public void onClick(Function1<? super View, ?> listener, int id, int... ids) {
        int[] all = new int[ids.length + 1];
        all[0] = id;
        System.arraycopy(ids, 0, all, 1, ids.length);
        onClick(listener, all);
    }

    /** Sets the visibility of the views {@code ids}. */
    public void setVisibility(int visibility, int... ids) {
        for (int id : ids) {
            // Ids not found, and calls before the view exists, are skipped.
            View view = (getView() == null ? null : getView().findViewById(id));
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** Sets the visibility of {@code views}. */
    public void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** Makes room for the status bar above {@code view} (for layouts drawn under it). */
    public void fitSystemWindows(View view) {
        // Does nothing when the view is null or the fragment is detached.
        if (view != null && getActivity() != null) {
            view.post(new FragmentStatusBarPaddingRunnable(view, getActivity(), view));
        }
    }

    /** Starts building a start of {@code target}: add extras, then navigation(). */
    public ActivityRouter.ActivityNavigator startActivity(Class<?> target) {
        return new ActivityRouter.ActivityNavigator(getActivity(), target);
    }
}
