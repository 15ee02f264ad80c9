/*
 * Deferred action that copies a captured mobile number into the activity's mobileEtb field,
 * holding both the activity and the number until it is invoked.
 */
package app.login.invite;

import app.ResourceIds;
import com.jr.android.ui.login.BindInviteCodeActivity;

import org.alnotia.core.widgets.EditTextClear;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.quavavo.util.StringUtils;

public final class PrefillMobileLambda extends Lambda implements Function0 {
    public final BindInviteCodeActivity activity;
    public final String mobile;

    public PrefillMobileLambda(BindInviteCodeActivity bindInviteCodeActivity, String str) {
        super(0);
        this.activity = bindInviteCodeActivity;
        this.mobile = str;
    }

    @Override
    public Object invoke() {
        prefillMobile();
        return Unit.INSTANCE;
    }

    public final void prefillMobile() {
        // Empty input leaves the field untouched, so existing text is not cleared, and what counts
        // as empty, including null, is decided by StringUtils.isEmpty.
        if (!StringUtils.INSTANCE.isEmpty(mobile)) {
            ((EditTextClear) activity.findViewById(ResourceIds.mobileEtb)).setText(mobile);
        }
    }
}
