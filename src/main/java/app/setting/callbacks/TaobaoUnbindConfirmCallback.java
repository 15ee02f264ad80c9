/*
 * Dialog callback for the unbind prompt. It calls ShowTBActivity.requestUnbind, reached through
 * the owning click listener, only when the dialog reports true.
 */
package app.setting.callbacks;

import app.quick.view.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaobaoUnbindConfirmCallback extends Lambda<Unit> implements Function2<ViewHolder, Boolean, Unit> {

    public final TaobaoUnbindClickListener owner;


    public TaobaoUnbindConfirmCallback(TaobaoUnbindClickListener owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(ViewHolder p1, Boolean p2) {
        this.invoke(p1, p2.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isOkBtn) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // false leaves the binding untouched and sends no request.
        if (isOkBtn) {
            this.owner.activity.requestUnbind();
        }

    }
}
