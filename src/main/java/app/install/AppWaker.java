/*
 * Contract for acting on an AppConfig with a Context.
 */
package app.install;

import android.content.Context;

import app.data.model.AppConfig;

public interface AppWaker
{
    void aWake(Context context, AppConfig config);
}
