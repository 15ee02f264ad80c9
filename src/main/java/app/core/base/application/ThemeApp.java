package app.core.base.application;

import android.app.Application;
import android.content.Context;

/**
 * Root of the application classes. It keeps the application context reachable from code that runs
 * without an activity (toasts, preferences, file paths) as soon as the process is attached.
 */
public class ThemeApp extends Application {

    private static Context appContext;

    /**
     * The application context, or null before attachBaseContext has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
