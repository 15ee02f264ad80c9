/*
 * Tests, for a given index, whether the date held in a shared Kotlin reference is strictly after
 * dates[index]; the Object overload unboxes a Number index for generic Function1 callers.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Date;

public final class DateAfterPredicate extends Lambda implements Function1 {
    public final Ref.ObjectRef value;
    public final Date[] dates;

    public DateAfterPredicate(Ref.ObjectRef value, Date[] dates) {
        super(1);
        this.value = value;
        this.dates = dates;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * The reference element is cast and read on every call, so reassigning it changes later
     * results.
     */
    public final boolean invoke(int it) {
        return ((Date) this.value.element).after(this.dates[it]);
    }
}
