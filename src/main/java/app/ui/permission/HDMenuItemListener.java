/*
 * Menu-item handler, written as a one-argument Kotlin function, that calls WebHDActivity.start for
 * every item.
 */
package app.ui.permission;

import android.view.MenuItem;

import com.jr.android.ui.web.WebHDActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HDMenuItemListener extends Lambda<Boolean> implements Function1<MenuItem, Boolean> {

    public final WebHDActivity activity;

    public HDMenuItemListener(WebHDActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(MenuItem item) {
        return this.onMenuItemSelected(item);
    }

    /**
     * Returns true every time, so the selection counts as handled no matter which item it was.
     */
    public final boolean onMenuItemSelected(MenuItem it){
        this.activity.start();
        return true;
    }
}
