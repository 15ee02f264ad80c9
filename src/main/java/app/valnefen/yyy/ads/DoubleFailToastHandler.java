/*
 * No-argument callback that shows the doubling-failed toast through the activity held by its
 * LoadAdOnClick owner. It returns Unit, so it fits a Kotlin () -> Unit slot.
 */
package app.valnefen.yyy.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubleFailToastHandler extends Lambda implements Function0 {
    public final LoadAdOnClick owner;

    public DoubleFailToastHandler(LoadAdOnClick owner) {
        super(0);
        this.owner = owner;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke() {
        this.showDoubleFailToast();
        return Unit.INSTANCE;
    }

    public final void showDoubleFailToast() {
        this.owner.activity.toast("翻倍失败");
    }
}
