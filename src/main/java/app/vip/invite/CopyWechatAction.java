/*
 * Dialog callback that, on confirmation, copies the WeChat number of the fragment held by
 * Vip121ContactClickListener to the clipboard and then calls openWechat with the fragment's
 * activity. Declining does nothing.
 */
package app.vip.invite;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.utils.ShareLocalUtils;
import app.util.AppUtils;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CopyWechatAction extends Lambda implements Function2 {

    public final Vip121ContactClickListener holder;

    public CopyWechatAction(Vip121ContactClickListener holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object viewHolder, Object confirmed) {
        invoke((ViewHolder) viewHolder, ((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder v, boolean confirmed) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (confirmed) {
            // The fragment must still be attached; if getActivity() returns null, throwNpe raises
            // a NullPointerException before anything is copied.
            FragmentActivity clipActivity = holder.fragment.getActivity();
            if (clipActivity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(clipActivity, "activity!!");
            AppUtils.INSTANCE.CopyTxtToClipboard(clipActivity, holder.fragment.getWxNo());
            ShareLocalUtils shareLocalUtils = ShareLocalUtils.INSTANCE;
            // The activity is fetched again here, so a detach between the two steps would throw
            // after the number was already copied.
            FragmentActivity activity = holder.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            shareLocalUtils.openWechat(activity);
        }
    }

}
