/*
 * Kotlin one-argument callback that takes a ChangeLinkModel and opens its data URL through
 * JDUtils.awakeJD, using the context captured at construction. JdWakeHandler passes it to
 * BCUtils.changeLink. The Object overload casts to ChangeLinkModel, so an argument of another type
 * throws.
 */
package app.player.auth;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.ChangeLinkModel;
import com.jr.android.utils.JDUtils;

public final class JdRedirectCallback extends Lambda implements Function1 {
    public final Context context;

    public JdRedirectCallback(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ChangeLinkModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ChangeLinkModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null getData() result throws here before awakeJD is reached.
        JDUtils.INSTANCE.awakeJD(context, it.getData().getUrl());
    }
}
