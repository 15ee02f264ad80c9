/*
 * Tests, for a given index, whether the date held in a shared Kotlin reference is strictly before
 * dates[index]; the Object overload unboxes a Number index and boxes the result.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Date;

public final class DateBeforePredicate extends Lambda implements Function1
{
    public final Ref.ObjectRef value;
    public final Date[] dates;

    public DateBeforePredicate(Ref.ObjectRef value, Date[] dates)
    {
        super( 1 );
        this.value = value;
        this.dates = dates;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * Equal dates give false because Date.before is strict; a null element throws
     * NullPointerException.
     */
    public final boolean invoke(int it)
    {
        return ((Date) this.value.element).before( this.dates[it] );
    }
}
