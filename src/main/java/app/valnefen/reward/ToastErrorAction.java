/*
 * Function1 used as the failure callback of the red packet claim. It ignores the message string
 * and shows the fragment's retry toast. It reaches the fragment through RedPacketClickHandler and
 * then RedPacketBinder.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastErrorAction extends Lambda implements Function1 {
    public final RedPacketClickHandler owner;

    public ToastErrorAction(RedPacketClickHandler redPacketClickHandler) {
        super(1);
        this.owner = redPacketClickHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        this.owner.owner.fragment.toast("请重试");
    }
}
