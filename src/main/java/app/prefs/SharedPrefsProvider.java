/*
 * Supplies the store for AppPrefs' lazy delegate: invoke opens the SharedPreferences named by
 * AppInfo's base name in mode 0, private to the app, through the application context.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

   public SharedPrefsProvider() {
      super(0);
   }

   @Override
   public final SharedPreferences invoke() {
      return AppInfo.INSTANCE.getApplicationContext()
         .getSharedPreferences(AppInfo.INSTANCE.getAppBaseName(), 0);
   }
}
