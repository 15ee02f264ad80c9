/*
 * Function0 that shows the fragment's retry toast. LoadAdClickListener hands it to the reward
 * video loader as its third callback.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryToastAction extends Lambda implements Function0 {
    public final LoadAdClickListener owner;

    public RetryToastAction(LoadAdClickListener listener) {
        super(0);
        this.owner = listener;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.owner.fragment.toast("请重试");
    }
}
