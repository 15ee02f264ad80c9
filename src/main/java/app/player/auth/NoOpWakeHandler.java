/*
 * AppWaker whose aWake only checks that context and model are non-null, throwing if either is
 * null, and otherwise does nothing.
 */
package app.player.auth;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.AppConfig;
import app.install.AppWaker;

public final class NoOpWakeHandler implements AppWaker {
    @Override
    public void aWake(Context context, AppConfig model) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(model, "model");
    }
}
