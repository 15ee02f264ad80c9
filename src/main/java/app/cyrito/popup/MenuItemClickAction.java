/*
 * Three-argument row callback for ActionPopWindow: it closes the window and then hands the tapped
 * MenuModel to the caller's listener. The untyped invoke casts the arguments and returns Unit.
 */
package app.cyrito.popup;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.MenuModel;
import com.jr.android.widget.popwindow.ActionPopWindow;

public final class MenuItemClickAction extends Lambda implements Function3 {
    public final ActionPopWindow window;
    public final Function1 listener;
    public final Context context;

    public MenuItemClickAction(ActionPopWindow window, Function1 listener, Context context) {
        super(3);
        this.window = window;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        invoke((View) view, ((Number) position).intValue(), (MenuModel) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, MenuModel itemData) {
        window.dismiss();
        // The listener may be null, and then a tap only closes the window; the window is always
        // closed before the listener runs.
        Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(itemData);
        }
    }
}
