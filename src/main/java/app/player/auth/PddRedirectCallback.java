/*
 * JsonCallback for the turn/site_turn request made by PddWakeHandler. On success it passes the
 * returned DataBean's url, together with the context captured at construction, to
 * PDDUtils.openPDD. A null value throws before anything is opened.
 */
package app.player.auth;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ChangePDDModel;
import com.jr.android.utils.PDDUtils;

import app.net.callback.JsonCallback;

public final class PddRedirectCallback extends JsonCallback<ChangePDDModel.DataBean> {
    public final Context context;

    public PddRedirectCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void suc(ChangePDDModel.DataBean value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        PDDUtils.INSTANCE.openPDD(context, value.url);
    }
}
