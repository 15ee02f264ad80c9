package org.alnotia.core.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;

import app.datepicker.bind.activity.ActivityClickListener;
import app.datepicker.bind.activity.BackClickListener;
import app.datepicker.bind.activity.StatusBarPaddingRunnable;
import app.datepicker.dialog.LoadingDialog;
import app.router.ActivityRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens. onCreate sets the content from {@link #onResultLayoutResId()} (inside a
 * title bar layout when {@link #onResultUsingBaseLayout()} says so), then calls onInitLayout,
 * onInit, onBindListener and start in that order. It also offers the helpers the screens share:
 * intent parameters, toasts, click binding, the title bar's back button and menu, a loading dialog
 * and typed activity starts.
 */
public abstract class ThemeActivity extends AppCompatActivity {

    private Toolbar baseToolbar;
    private ViewGroup appContent;
    private LoadingDialog loadingDialog;
    private long lastFastTime;

    public abstract int onResultLayoutResId();

    public abstract void onInitLayout();

    public abstract void onInit();

    public abstract void onBindListener();

    public abstract void start();

    /** Whether the layout is placed under the base title bar. */
    protected boolean onResultUsingBaseLayout() {
        return true;
    }

    /** Whether the base title bar is shown. */
    protected boolean onResultShowTitle() {
        return true;
    }

    /** The screen's content view built in code, or null to inflate {@link #onResultLayoutResId()}. */
    protected View onCreateContentView() {
        return null;
    }

    /** The toolbar that back, menu and the title act on; the base title bar by default. */
    public Toolbar onResultToolbar() {
        return baseToolbar;
    }

    /** The base title bar, or null when the screen does not use the base layout. */
    public Toolbar getToolbar() {
        return baseToolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onResultUsingBaseLayout()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            baseToolbar = new Toolbar(this);
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(this);
            // Progress 1 draws the arrow rather than the three bars.
            arrow.setProgress(1f);
            baseToolbar.setNavigationIcon(arrow);
            baseToolbar.setNavigationOnClickListener(new BackClickListener(this));
            // A hidden title bar still exists, so title, back and menu calls still reach it.
            baseToolbar.setVisibility(onResultShowTitle() ? View.VISIBLE : View.GONE);
            root.addView(baseToolbar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout content = new FrameLayout(this);
            // Height 0 with weight 1: the content fills what is left under the title bar.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            // A view built in code takes precedence over onResultLayoutResId().
            View view = onCreateContentView();
            if (view != null) {
                content.addView(view);
            } else {
                LayoutInflater.from(this).inflate(onResultLayoutResId(), content, true);
            }
            appContent = content;
            setContentView(root);
        } else {
            View view = onCreateContentView();
            if (view != null) {
                setContentView(view);
            } else {
                setContentView(onResultLayoutResId());
            }
            // Without the base layout, the content holder is the system's content frame.
            appContent = findViewById(android.R.id.content);
        }
        // The title extra may come as a one-element array. Only text is used, and setTitle passes
        // it on to the toolbar through onTitleChanged.
        Object title = unwrap(getIntent().getExtras() == null ? null : getIntent().getExtras().get("title"));
        if (title instanceof CharSequence) {
            setTitle((CharSequence) title);
        }
        // Runs after the content and title are set, so these steps find the views.
        onInitLayout();
        onInit();
        onBindListener();
        start();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Null when the screen has no title bar; subclasses may return their own toolbar.
        Toolbar toolbar = onResultToolbar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to ActivityRouter, after the default handling.
        ActivityRouter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public ThemeActivity getActivity() {
        return this;
    }

    /** The view that holds the screen's layout. */
    public ViewGroup getAppContent() {
        return appContent;
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    public void toast(CharSequence msg) {
        // Null or empty messages show nothing. The application context keeps the toast from
        // holding the activity.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** This screen's view {@code id}. */
    public View getView(int id) {
        return findViewById(id);
    }

    /** Finds a view by id inside {@code parent}. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id, View parent) {
        return parent == null ? null : (T) parent.findViewById(id);
    }

    /**
     * The intent extra {@code key}, or {@code defaultValue} when it is missing or of another type.
     * A one-element array stands for its element (callers pass single values as arrays).
     */
    @SuppressWarnings("unchecked")
    public <T> T getParams(String key, T defaultValue) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        // Array defaults get the whole array; other defaults get a one-element array's element.
        if (defaultValue != null && !defaultValue.getClass().isArray()) {
            value = unwrap(value);
        }
        if (value == null) {
            return defaultValue;
        }
        // A null default returns the value as it is, unchecked against T.
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        try {
            String text = String.valueOf(value);
            if (defaultValue instanceof String) return (T) text;
            // Parsed as double first: "3.7" gives 3, and "1e10" saturates to Integer.MAX_VALUE.
            if (defaultValue instanceof Integer) return (T) Integer.valueOf((int) Double.parseDouble(text));
            if (defaultValue instanceof Long) return (T) Long.valueOf((long) Double.parseDouble(text));
            if (defaultValue instanceof Double) return (T) Double.valueOf(text);
            if (defaultValue instanceof Float) return (T) Float.valueOf(text);
            // Any text but "true" (in any case) gives false, not the default.
            if (defaultValue instanceof Boolean) return (T) Boolean.valueOf(text);
        } catch (NumberFormatException ignored) {
        }
        // Values of other types, or defaults of other types, give the default.
        return defaultValue;
    }

    /** The serializable intent extra {@code key}, or null. */
    public Serializable getSerializable(String key) {
        return getIntent().getSerializableExtra(key);
    }

    /** The intent extra "id" as text. */
    public String getId() {
        return getParams("id", "");
    }

    /** Binds {@code listener} as the click handler of the views {@code ids}. */
    public void onClick(Function1<? super View, ?> listener, int[] ids) {
        ActivityClickListener clickListener = new ActivityClickListener(listener);
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public void onClick(Function1<? super View, ?> listener, int id, int... ids) {
        // Example: onClick(l, a, b, c) binds [a, b, c].
        int[] all = new int[ids.length + 1];
        all[0] = id;
        System.arraycopy(ids, 0, all, 1, ids.length);
        onClick(listener, all);
    }

    /** Sets the title bar's back icon and click handler. */
    public void back(int iconRes, View.OnClickListener listener) {
        Toolbar toolbar = onResultToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    /** Removes the title bar's back button. */
    public void backInvalid() {
        Toolbar toolbar = onResultToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    /** Shows menu {@code menuRes} in the title bar; item clicks go to {@code listener}. */
    public void menu(int menuRes, final Function1<? super MenuItem, ?> listener) {
        Toolbar toolbar = onResultToolbar();
        if (toolbar != null) {
            // Cleared first so a second call replaces the menu instead of adding to it.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuRes);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Object handled = listener.invoke(item);
                    // Any result but Boolean false, Unit included, counts as handled.
                    return !(handled instanceof Boolean) || (Boolean) handled;
                }
            });
        }
    }

    /** Sets the visibility of the views {@code ids}. */
    public void setVisibility(int visibility, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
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
        if (view != null) {
            view.post(new StatusBarPaddingRunnable(view, this, view));
        }
    }

    /**
     * Runs {@code action} unless the previous run was less than {@code interval} ms ago, so fast
     * repeated taps trigger it once.
     */
    public void postFastDelay(long interval, Function0<?> action) {
        long now = System.currentTimeMillis();
        // lastFastTime starts at 0, so the first call always runs.
        if (now - lastFastTime >= interval) {
            lastFastTime = now;
            action.invoke();
        }
    }

    /** Starts building a start of {@code target}: add extras, then navigation(). */
    public ActivityRouter.ActivityNavigator startActivity(Class<?> target) {
        return new ActivityRouter.ActivityNavigator(this, target);
    }

    static Object unwrap(Object value) {
        // Only length-1 arrays are unwrapped: String[]{"a"} gives "a", but {"a", "b"} and empty
        // arrays stay as they are.
        if (value != null && value.getClass().isArray() && java.lang.reflect.Array.getLength(value) == 1) {
            return java.lang.reflect.Array.get(value, 0);
        }
        return value;
    }
}
