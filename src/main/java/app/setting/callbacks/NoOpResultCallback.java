/*
 * Result callback that ignores both the result code and the data. The shared INSTANCE serves
 * callers that must pass a callback but need no result, as TaobaoBindCallback does when it opens
 * ShowTBActivity.
 */
package app.setting.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {

    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    public NoOpResultCallback() {
        super(2);
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        this.invoke(p1.intValue(), p2);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent data) {
    }
}
