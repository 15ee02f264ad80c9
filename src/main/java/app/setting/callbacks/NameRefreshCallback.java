/*
 * Result callback that refreshes the nickname label on the settings screen from the app's cached
 * user info when a launched screen returns.
 */
package app.setting.callbacks;

import android.content.Intent;
import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameRefreshCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {

    public final SettingClickListener owner;


    public NameRefreshCallback(SettingClickListener owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer p1, Intent p2) {
        this.invoke(p1.intValue(), p2);
        return Unit.INSTANCE;
    }

    /**
     * The result code and intent are ignored, so the label is rewritten even after a cancel. It
     * simply shows whatever nickname the cache holds at that moment.
     */
    public final void invoke(int resultCode, Intent intent) {
        TextView nameTv = this.owner.getActivity().findViewById(ResourceIds.nameTv);
        Intrinsics.checkExpressionValueIsNotNull(nameTv, "nameTv");
        nameTv.setText(App.Companion.getInstance().userInfo().data.nickname);
    }
}
