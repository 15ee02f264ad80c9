/*
 * Shared one-argument function that accepts an Int and does nothing; WechatMomentsShareClick
 * passes it as the ignored result callback.
 */
package app.goods.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 空回调 */
public final class NoopIntConsumer extends Lambda implements Function1 {
    public static final NoopIntConsumer INSTANCE = new NoopIntConsumer();

    public NoopIntConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Any boxed Number is accepted and truncated by intValue; other types fail the cast.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {}
}
