/*
 * Two-argument Kotlin function object that, given a Context and an Intent, asks the task's
 * installer to install the task's apk.
 */
package app.install;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallAction extends Lambda implements Function2
{
    public InstallAction(InstallTask src)
    {
        // Arity 2 matches the Function2 contract.
        super(2); task = src;
    }

    @Override
    public Object invoke(Object context, Object intent) {
        // Casts the untyped arguments, so a non-Context or non-Intent argument throws
        // ClassCastException; Unit stands for no result.
        invoke((Context) context, (Intent) intent);
        return Unit.INSTANCE;
    }

    public final void invoke(Context o, Intent e) {
        Intrinsics.checkParameterIsNotNull(o,"context");
        Intrinsics.checkParameterIsNotNull(e,"intent");
        this.task.installer.installAPK(this.task.apk);
    }

    public final InstallTask task;
}
