/*
 * Function0 that asks the fragment's presenter to request an ad of type "2". LoadAdClickListener
 * passes it to the reward video loader as its last callback.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestYYYAction2 extends Lambda implements Function0 {
    public final LoadAdClickListener owner;

    public RequestYYYAction2(LoadAdClickListener listener) {
        super(0);
        this.owner = listener;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.owner.fragment.presenter.requestYYY("2");
    }
}
