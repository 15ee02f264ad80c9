package app.ui.permission;

import android.view.MenuItem;

import com.jr.android.ui.web.WebHDActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Menu callback that starts the host activity's action.
 */
public final class HDMenuItemListener extends Lambda implements Function1 {

    public final WebHDActivity activity;

    public HDMenuItemListener(WebHDActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item){
        return this.onMenuItemSelected((MenuItem)item);
    }

    public final boolean onMenuItemSelected(MenuItem it){
        this.activity.start();
        // Always returns true; invoke boxes it as its result.
        return true;
    }
}
