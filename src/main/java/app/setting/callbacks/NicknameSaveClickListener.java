/*
 * Save-button handler for the nickname screen. An empty nickname field brings a toast asking for a
 * valid nickname; otherwise ModifyNicknameActivity.requestModify sends the change.
 */
package app.setting.callbacks;

import android.text.TextUtils;
import android.view.View;

import app.ResourceIds;
import com.jr.android.ui.setting.ModifyNicknameActivity;

import kotlin.jvm.internal.Intrinsics;
import org.alnotia.core.widgets.EditTextClear;

public final class NicknameSaveClickListener implements View.OnClickListener {

    public final ModifyNicknameActivity activity;


    public NicknameSaveClickListener(ModifyNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditTextClear nicknameEtc = this.activity.findViewById(ResourceIds.nicknameEtc);
        Intrinsics.checkExpressionValueIsNotNull(nicknameEtc, "nicknameEtc");
        // TextUtils.isEmpty treats null and "" alike, while a value of only spaces passes this
        // check.
        if (TextUtils.isEmpty(nicknameEtc.getTextStr())) {
            this.activity.toast("请输入正确的昵称");
        } else {
            this.activity.requestModify();
        }

    }
}
