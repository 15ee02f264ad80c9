/*
 * Handles the reply to the phone lookup started by PhoneInputWatcher and updates the confirmation
 * screen. A success code with user data enables the exchange control, stores the user on the
 * activity and shows the avatar and nickname; a success code without data changes nothing. Any
 * other code disables the exchange control, shows the server message and hides the name block. A
 * null response only shows a failure toast, and failures go unhandled.
 */
package app.signin.redpacket;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;

import com.jr.android.BaseActivity;
import com.jr.android.newModel.UserInfo2Model;
import com.jr.android.newModel.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;
import app.image.request.ImageLoader2;

import org.alnotia.core.widgets.ImageViewCircle;

public final class UserInfoResponseCallback extends ResponseCallback<UserInfo2Model> {
    public final PhoneInputWatcher watcher;

    public UserInfoResponseCallback(PhoneInputWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onResponse(UserInfo2Model response) {
        if (response != null) {
            if (response.getCode() == BaseActivity.Companion.getSUC()) {
                UserInfoBean data = response.getData();
                if (data != null) {
                    TextView textView = (TextView) this.watcher.activity.findViewById(ResourceIds.exchangeTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "exchangeTv");
                    textView.setEnabled(true);
                    // The failed-lookup path below does not clear this field, so a user found
                    // earlier stays stored while the exchange control is disabled.
                    this.watcher.activity.userInfo = response.getData();
                    ConstraintLayout constraintLayout = (ConstraintLayout) this.watcher.activity.findViewById(ResourceIds.nameContainer);
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "nameContainer");
                    constraintLayout.setVisibility(View.VISIBLE);
                    ImageLoader2.INSTANCE.loadImage(this.watcher.activity, data.getAvatar(), (ImageViewCircle) this.watcher.activity.findViewById(ResourceIds.coverIv));
                    TextView textView2 = (TextView) this.watcher.activity.findViewById(ResourceIds.nameTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "nameTv");
                    textView2.setText(data.getNickname());
                    return;
                }
                return;
            }
            // Reached for every code other than SUC, so the exchange stays disabled until a later
            // lookup succeeds.
            TextView textView3 = (TextView) this.watcher.activity.findViewById(ResourceIds.exchangeTv);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "exchangeTv");
            textView3.setEnabled(false);
            this.watcher.activity.toast(response.getMsg());
            ConstraintLayout constraintLayout2 = (ConstraintLayout) this.watcher.activity.findViewById(ResourceIds.nameContainer);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "nameContainer");
            constraintLayout2.setVisibility(View.GONE);
        } else {
            this.watcher.activity.toast("获取失败");
        }
    }

    @Override
    public void onFailure(Throwable throwable, boolean isParseError) {
        Intrinsics.checkParameterIsNotNull(throwable, "e");
    }
}
