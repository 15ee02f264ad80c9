/*
 * One-argument function that, for any menu item, calls the activity's start() with no arguments
 * and returns true.
 */
package app.kfc.web;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.index.kfc.KfcJSActivity;

public final class MenuItemListener extends Lambda implements Function1 {
    public final KfcJSActivity activity;

    public MenuItemListener(KfcJSActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        // Bridges the untyped call to the typed overload; a non-MenuItem argument fails with
        // ClassCastException.
        return invoke((MenuItem) item);
    }

    public final boolean invoke(MenuItem it) {
        this.activity.start();
        return true;
    }
}
