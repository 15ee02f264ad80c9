/*
 * Runs on a successful Taobao binding. It copies the nickname saved under the "tbNickname"
 * preference into the cached user info, notifies UserFragment through the event bus, and then
 * opens ShowTBActivity with an empty title.
 */
package app.setting.callbacks;

import com.jr.android.App;
import com.jr.android.ui.setting.SettingActivity;
import com.jr.android.ui.setting.ShowTBActivity;
import com.jr.android.ui.user.UserFragment;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPrefs;
import app.event.EventBus;
import app.net.callback.JsonCallback;

public final class TaobaoBindCallback extends JsonCallback<Object> {

    public final SettingActivity activity;

    @Override
    public void suc(Object value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Falls back to an empty string when the preference holds no nickname.
        App.Companion.getInstance().userInfo().data.tb_rid_name = AppPrefs.INSTANCE.getValue("tbNickname", "");
        EventBus.INSTANCE.send(new String[]{UserFragment.class.getSimpleName()});
        // NoOpResultCallback discards the result of that screen.
        this.activity.startActivity(ShowTBActivity.class).addParams("title", new String[]{""}).navigation(NoOpResultCallback.INSTANCE);
    }

    public TaobaoBindCallback(SettingActivity activity) {
        super();
        this.activity = activity;
    }
}
