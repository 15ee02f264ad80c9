/*
 * Tab click handler for MainActivity that switches to the tab index stored on the clicked view and
 * passes an empty source string to change().
 */
package app.launch;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.MainActivity;

public final class TabClickAction extends Lambda implements Function1 {
    public TabClickAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The tab index is stored in the view's tag
        this.activity.change(Integer.parseInt(view.getTag().toString()), "");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
