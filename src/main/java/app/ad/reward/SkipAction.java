package app.ad.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda implements Function0 {
    public static final SkipAction INSTANCE = new SkipAction();

    public SkipAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }
}
