/*
 * Result callback for the edit screen opened from a list row. A RESULT_OK code (-1) makes the list
 * activity reload via start(); any other code, and the Intent, are ignored.
 */
package app.setting.address.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressEditResultHandler extends Lambda implements Function2 {
    public final AddressItemChildClickListener host;

    public AddressEditResultHandler(AddressItemChildClickListener host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke(((Number) o).intValue(), (Intent) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Intent intent) {
        if (code == -1) {
            host.activity.start();
        }
    }
}
