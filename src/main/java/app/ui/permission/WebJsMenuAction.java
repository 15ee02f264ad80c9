/*
 * Menu-item callback that calls the activity's no-argument start. It ignores which item was
 * clicked and returns true for every item.
 */
package app.ui.permission;

import android.view.MenuItem;

import com.jr.android.ui.web.WebJSActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WebJsMenuAction extends Lambda implements Function1 {

    public final WebJSActivity activity;

    public WebJsMenuAction(WebJSActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        return invoke((MenuItem) item);
    }

    public final boolean invoke(@NotNull MenuItem item) {
        this.activity.start();
        return true;
    }
}
