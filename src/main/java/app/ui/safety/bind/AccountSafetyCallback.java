/*
 * Handles a successful JSON response for AccountSafetyActivity by copying the stored tbNickname
 * preference into the app-wide user info, broadcasting a refresh to UserFragment over the event
 * bus, and then opening ShowTBActivity.
 */
package app.ui.safety.bind;

import app.prefs.AppPrefs;
import app.event.EventBus;
import app.net.callback.JsonCallback;
import com.jr.android.App;
import com.jr.android.ui.setting.ShowTBActivity;
import com.jr.android.ui.setting.safety.AccountSafetyActivity;
import com.jr.android.ui.user.UserFragment;

public final class AccountSafetyCallback extends JsonCallback<Object> {

    public final AccountSafetyActivity activity;

    public AccountSafetyCallback(AccountSafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc(Object value) {
        // The nickname is read from AppPrefs, not from the response value, which suc ignores. The
        // default applies when the key is missing.
        App.Companion.getInstance()
                .userInfo()
                .data
                .tb_rid_name = (String) AppPrefs.INSTANCE.getValue("tbNickname", "");
        // tell the user page to refresh its data
        EventBus.INSTANCE.send(UserFragment.class.getSimpleName());
        activity.startActivity(ShowTBActivity.class)
                .addParams("title", new String[]{""})
                .navigation(NoopActivityResultListener.INSTANCE);
    }
}
