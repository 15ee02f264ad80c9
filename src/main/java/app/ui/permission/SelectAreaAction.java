/*
 * Dialog callback that receives the dialog's ViewHolder and whether the user confirmed. On
 * confirmation it opens the area selector with the flag true and finishes the current web
 * activity; otherwise it does nothing.
 */
package app.ui.permission;

import com.jr.android.ui.setting.area.SelectorAreaActivity1;
import com.jr.android.ui.web.WebJSActivity;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SelectAreaAction extends Lambda implements Function2 {

    public final WebJSActivity activity;

    public SelectAreaAction(WebJSActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object vh, Object confirmed) {
        // The second argument must be a non-null Boolean; unboxing null throws before the typed
        // invoke runs.
        invoke((ViewHolder) vh, ((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder vh, boolean confirmed) {
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        if (confirmed) {
            SelectorAreaActivity1.Companion.go(this.activity, true);
            this.activity.finish();
        }
    }
}
