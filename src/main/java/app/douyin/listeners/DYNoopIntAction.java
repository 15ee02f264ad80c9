/*
 * Shared no-op callback for one int argument. It unboxes the value and ignores it. INSTANCE can be
 * passed wherever an int callback is required.
 */
package app.douyin.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DYNoopIntAction extends Lambda implements Function1 {
    public static final app.douyin.listeners.DYNoopIntAction INSTANCE = new app.douyin.listeners.DYNoopIntAction();

    public DYNoopIntAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
    }

}
