/*
 * Dialog callback for the WeChat rebind prompt. When the dialog reports true, it starts a
 * third-party WeChat login through LoginService and passes a WechatAuthCallback built on this
 * object, whose owner chain leads back to ShowWechatActivity.
 */
package app.setting.callbacks;

import com.cat.travel.share.LoginService;
import app.quick.view.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WechatUnbindConfirmCallback extends Lambda<Unit> implements Function2<ViewHolder, Boolean, Unit> {

    public final WechatUnbindClickListener owner;

    @Override
    public Unit invoke(ViewHolder p1, Boolean p2) {
        this.invoke(p1, p2.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewHolder v, boolean isOkBtn) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // false does nothing, so the current binding stays.
        if (isOkBtn) {
            LoginService.INSTANCE.thirdParty("Wechat", new WechatAuthCallback(this));
        }

    }

    public WechatUnbindConfirmCallback(WechatUnbindClickListener owner) {
        super(2);
        this.owner = owner;
    }
}
