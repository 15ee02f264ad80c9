/*
 * Result callback for the add-address screen that AddButtonClickHandler opens. It unboxes the
 * result code and, on success, calls start() on the host's list activity to refresh it.
 */
package app.setting.address.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressAddResultHandler extends Lambda implements Function2 {
    public final AddButtonClickHandler host;

    public AddressAddResultHandler(AddButtonClickHandler host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke(((Number) o).intValue(), (Intent) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancelled screen leaves the list as it is.
        if (code == -1) {
            host.activity.start();
        }
    }
}
