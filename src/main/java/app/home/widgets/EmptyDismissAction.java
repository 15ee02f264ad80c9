/*
 * Singleton no-op function that FansFilterPopup's shorter constructor substitutes for an omitted
 * dismiss listener; invoke returns Unit with no side effects.
 */
package app.home.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyDismissAction extends Lambda implements Function0 {
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
