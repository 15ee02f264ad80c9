/*
 * Function0 run after a shake. It logs the event and calls the fragment's yyyIng, the same entry
 * point EarnClickListener uses for a click, so both paths start the same flow.
 */
package app.valnefen.reward;

import app.log.Logger2;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShakeAction extends Lambda implements Function0 {
    public final EarnFragment fragment;

    public ShakeAction(EarnFragment earnFragment) {
        super(0);
        this.fragment = earnFragment;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        Logger2.e("已摇");
        this.fragment.yyyIng();
    }
}
