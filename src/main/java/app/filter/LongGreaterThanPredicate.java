/*
 * Index predicate that is true when the long held in a shared Kotlin reference is strictly greater
 * than values[index].
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LongGreaterThanPredicate extends Lambda implements Function1 {
    public final Ref.LongRef value;
    public final long[] values;

    public LongGreaterThanPredicate(Ref.LongRef value, long[] values) {
        super(1);
        this.value = value;
        this.values = values;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * The reference is read on each call, so with element 5 and values {3, 5}, index 0 gives true
     * and index 1 gives false.
     */
    public final boolean invoke(int it) {
        return this.value.element > this.values[it];
    }
}
