/*
 * Second step of the phone-number change. When the confirm dialog reports true, it opens
 * ModifyMobileActivity with a title parameter and passes a MobileChangeResultCallback to receive
 * that screen's result.
 */
package app.setting.callbacks;

import com.jr.android.ui.setting.safety.ModifyMobileActivity;
import app.quick.view.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MobileChangeConfirmCallback extends Lambda<Unit> implements Function2<ViewHolder, Boolean, Unit> {

    public final MobileChangeClickListener owner;


    public MobileChangeConfirmCallback(MobileChangeClickListener owner) {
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
        if (isOkBtn) {
            // owner.activity is the ShowMobileActivity held by MobileChangeClickListener;
            // MobileChangeResultCallback later reaches the same activity through owner.owner.
            this.owner.activity.startActivity(ModifyMobileActivity.class).addParams("title", new String[]{"修改手机号"}).navigation(new MobileChangeResultCallback(this));
        }

    }
}
