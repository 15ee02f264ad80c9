/*
 * Final step of the phone-number change. When ModifyMobileActivity returns OK, it shows the cached
 * user's phone, passed through DensityUtils.mobileStar, in the mobile label and toasts that the
 * new number can be used to log in.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.App;
import app.filter.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MobileChangeResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {

    public final MobileChangeConfirmCallback owner;


    public MobileChangeResultCallback(MobileChangeConfirmCallback owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        this.invoke(p1.intValue(), p2);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves the label untouched.
        if (resultCode == -1) {
            TextView mobileTv = this.owner.owner.activity.findViewById(ResourceIds.mobileTv);
            Intrinsics.checkExpressionValueIsNotNull(mobileTv, "mobileTv");
            // The number is read from the app's cached user info and not from data, so the label
            // shows whatever that cache holds when this runs.
            mobileTv.setText(DensityUtils.INSTANCE.mobileStar(App.Companion.getInstance().userInfo().data.phone));
            this.owner.owner.activity.toast("您可以使用新的手机号登陆啦");
        }

    }
}
