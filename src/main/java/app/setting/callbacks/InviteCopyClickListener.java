/*
 * On click, reads weChatNumber from the current user's referer_parent through the App singleton.
 * An empty value shows a toast; otherwise AppUtils copies the value to the clipboard.
 */
package app.setting.callbacks;

import android.view.View;

import app.util.AppUtils;
import app.quavavo.util.StringUtils;

import com.jr.android.App;
import com.jr.android.ui.setting.ShowBossActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCopyClickListener implements View.OnClickListener {
    public final ShowBossActivity activity;

    public InviteCopyClickListener(ShowBossActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // A null anywhere in the userInfo().data.referer_parent chain throws NullPointerException
        // before any toast or copy.
        if (StringUtils.INSTANCE.isEmpty(App.Companion.getInstance().userInfo().data.referer_parent.weChatNumber)) {
            activity.toast("你的邀请码人未填写联系方式");
        } else {
            AppUtils instance = AppUtils.INSTANCE;
            ShowBossActivity activity = this.activity;
            String weChatNumber = App.Companion.getInstance().userInfo().data.referer_parent.weChatNumber;
            Intrinsics.checkExpressionValueIsNotNull(weChatNumber, "App.instance.userInfo().\u2026ferer_parent.weChatNumber");
            instance.CopyTxtToClipboard(activity, weChatNumber);
        }
    }
}
