/*
 * Result callback for the bind-invite-code screen. On result code -1 it rewrites the fragment's
 * invite-code label from the captured user data, and shows a prompt text while the code is still
 * empty. Any other result code leaves the label unchanged.
 */
package app.vip.invite;

import android.content.Intent;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.model.UserModel;

import app.quavavo.util.StringUtils;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class InviteCodeUpdater extends Lambda implements Function2 {

    public final UserModel.DataBean data;
    public final InviteCodeClickListener listener;

    public InviteCodeUpdater(UserModel.DataBean data, InviteCodeClickListener listener) {
        super(2);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object resultCode, Object intent) {
        invoke(((Number) resultCode).intValue(), (Intent) intent);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            // getView() is null once the fragment's view is destroyed, so this step assumes the
            // view still exists.
            TextView textView = listener.fragment.getView().findViewById(ResourceIds.inviteCodeTv);
            Intrinsics.checkExpressionValueIsNotNull(textView, "inviteCodeTv");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] objects = new Object[]{
                    StringUtils.INSTANCE.isEmpty(this.data.invite_code) ? "去填写邀请人" : this.data.invite_code};
            // Arrays.copyOf only duplicates the one-element array that fills the single %s.
            String format = String.format("邀请码：%s", Arrays.copyOf(objects, objects.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }
    }
}
