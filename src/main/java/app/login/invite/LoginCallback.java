/*
 * Handles the user-info response on the invite-code screen. A response with code 1 saves the user
 * to the App instance, then either opens the main screen, or sets an OK result, notifies
 * UserFragment and goes back. Every success also broadcasts appLoginSuc. Any other code shows the
 * server's message, and a null response or a failed request shows the generic login-failure toast.
 */
package app.login.invite;

import com.jr.android.App;
import com.jr.android.model.UserModel;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.login.BindInviteCodeActivity;
import com.jr.android.ui.user.UserFragment;

import org.alnotia.core.base.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.event.EventBus;
import app.upload.listener.ResponseCallback;

public final class LoginCallback extends ResponseCallback<UserModel> {
    public final BindInviteCodeActivity activity;

    public LoginCallback(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    @Override
    public void onFailure(Throwable throwable, boolean z) {
        Intrinsics.checkParameterIsNotNull(throwable, "e");
        this.activity.toast("登陆失败，请重试");
    }

    @Override
    public void onResponse(UserModel userModel) {
        // A null body counts as failure and gets the same toast as onFailure.
        if (userModel != null) {
            if (userModel.code == 1) {
                App.Companion.getInstance().saveUserInfo(userModel);
                // Type 2 opens MainActivity, while type 3 and every other type take identical
                // branches that set RESULT_OK (-1) and post UserFragment's simple name on the
                // EventBus.
                int type = this.activity.getType();
                if (type != 2) {
                    if (type != 3) {
                        this.activity.setResult(-1);
                        EventBus eventBus = EventBus.INSTANCE;
                        String simpleName = UserFragment.class.getSimpleName();
                        Intrinsics.checkExpressionValueIsNotNull(simpleName, "UserFragment::class.java.simpleName");
                        eventBus.send(simpleName);
                    } else {
                        this.activity.setResult(-1);
                        EventBus eventBus2 = EventBus.INSTANCE;
                        String simpleName2 = UserFragment.class.getSimpleName();
                        Intrinsics.checkExpressionValueIsNotNull(simpleName2, "UserFragment::class.java.simpleName");
                        eventBus2.send(simpleName2);
                    }
                    // Back is pressed after the result is set, so the caller receives -1.
                    this.activity.onBackPressed();
                } else {
                    MainActivity.Companion.action(this.activity);
                }
                // Sent for every successful type, after navigation has started.
                EventBus.INSTANCE.send("appLoginSuc");
                return;
            }
            ThemeActivity themeActivity = this.activity;
            String msg = userModel.msg;
            // A null msg makes the check throw instead of showing a toast.
            Intrinsics.checkExpressionValueIsNotNull(msg, "value.msg");
            themeActivity.toast(msg);
            return;
        }
        this.activity.toast("登陆失败，请重试");
    }
}
