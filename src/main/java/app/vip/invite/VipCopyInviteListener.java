/*
 * Copies the current user's invite code from the app's stored user info to the clipboard and
 * confirms with a toast. Any exception along the way is caught, including a missing activity or
 * missing user data. In that case the user is told, and a fresh save of user info is requested
 * through HttpRequestUtils.
 */
package app.vip.invite;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.App;
import com.jr.android.ui.vip.VIPFragment;
import com.jr.android.utils.HttpRequestUtils;

import kotlin.jvm.internal.Intrinsics;

import app.filter.ClipboardUtils;

public final class VipCopyInviteListener implements View.OnClickListener {
    public final VIPFragment fragment;

    public VipCopyInviteListener(VIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            ClipboardUtils.INSTANCE.copyTxt(activity, App.Companion.getInstance().userInfo().data.invite_code);
            fragment.toast("已复制到剪贴板");
        } catch (Exception e) {//如果invite_code不存在，则需要重新刷新
            fragment.toast("数据异常，正在重新刷新数据");
            HttpRequestUtils.INSTANCE.requestSaveUserInfo();
        }
    }
}
