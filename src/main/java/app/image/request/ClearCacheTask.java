/*
 * Clears the image disk cache as an AsyncCallback job and reports the outcome to a one-argument
 * Kotlin callback: false on error, true on acceptance.
 */
package app.image.request;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import common.task.callback.AsyncCallback;

public final class ClearCacheTask implements AsyncCallback
{
    public final Context context;

    public final Function1 callback;

    public ClearCacheTask(Context context, Function1 callback)
    {
        this.context = context;

        this.callback = callback;
    }

    @Override
    public Boolean onASync()
    {
        ImageLoader2.INSTANCE.clearDiskCache(context); return true;
    }

    @Override
    public void onError(Exception o)
    {
        // Throws if the exception is null, before the callback can run.
        Intrinsics.checkParameterIsNotNull(o, "O_O");

        callback.invoke(false);
    }

    @Override
    public void onAccept(Object result)
    {
        // Unboxes the result, so a null result would throw here.
        onAccept(((Boolean) result).booleanValue());
    }

    public void onAccept(boolean b)  { callback.invoke(true); }
}
