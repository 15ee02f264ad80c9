/*
 * Checks whether two neighbouring date strings are in strictly increasing order: values[index] and
 * values[index + 1] are each parsed with the stored pattern through DateUtils and compared with
 * Date.before.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateStringOrderPredicate extends Lambda implements Function1
{
    public final String[] values;
    public final String format;

    public DateStringOrderPredicate(String[] values, String format)
    {
        super( 1 );
        this.values = values;
        this.format = format;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * The index must be below values.length - 1; with three entries, index 1 compares entries 1
     * and 2, while index 2 reads past the end and throws.
     */
    public final boolean invoke(int index)
    {
        return DateUtils.INSTANCE.toDate( this.values[index], format).before( DateUtils.INSTANCE.toDate( this.values[index + 1], format) );
    }
}
