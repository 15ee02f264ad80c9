/*
 * Menu-item handler, written as a one-argument Kotlin function, that calls
 * WebWellaRexActivity.start for any item.
 */
package app.ui.permission;

import android.view.MenuItem;

import com.jr.android.ui.web.WebWellaRexActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FastStartMenuListener extends Lambda<Boolean> implements Function1<MenuItem, Boolean> {

    public final WebWellaRexActivity activity;

    public FastStartMenuListener(WebWellaRexActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(MenuItem item) {
        return this.onMenuItemSelected(item);
    }

    /**
     * Always returns true, which reports the selection as handled whatever item was passed.
     */
    public final boolean onMenuItemSelected(MenuItem it){
        this.activity.start();
        return true;
    }
}
