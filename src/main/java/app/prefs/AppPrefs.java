/*
 * Keeps app settings in one SharedPreferences store, reached through the singleton INSTANCE. The
 * lazy delegate creates the store through SharedPrefsProvider, but the static initializer forces
 * that early by building the one shared Editor, so loading this class needs the provider to work.
 * Writes stage on that editor and commit at once. Reads go straight to the store, and getValue
 * converts the stored value to the default's type by parsing its text.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class AppPrefs {
   /**
    * The Lazy runs SharedPrefsProvider.invoke the first time getValue is called on it, and later
    * calls return that same store.
    */
   public static final Lazy<SharedPreferences> mSharedPreferences$delegate = LazyKt.lazy(SharedPrefsProvider.INSTANCE);
   /**
    * One Editor serves every write, and each put commits immediately, so it also commits anything
    * else staged on this editor at that moment.
    */
   public static final SharedPreferences.Editor editor;
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppPrefs.class), "mSharedPreferences", "getMSharedPreferences()Landroid/content/SharedPreferences;"))
   };
   public static final AppPrefs INSTANCE = new AppPrefs();

   static {
      // This must stay after the field initializers above, because getMSharedPreferences reads the
      // lazy delegate and $$delegatedProperties[0], which are still null if this block runs first.
      SharedPreferences.Editor prefsEditor = INSTANCE.getMSharedPreferences().edit();
      Intrinsics.checkExpressionValueIsNotNull(prefsEditor, "mSharedPreferences.edit()");
      editor = prefsEditor;
   }

   public final SharedPreferences getMSharedPreferences() {
      Lazy delegate = mSharedPreferences$delegate;
      KProperty property = $$delegatedProperties[0];
      return (SharedPreferences)delegate.getValue();
   }

   public final void clearAll() {
      // commit runs synchronously on the calling thread, and its boolean result is dropped here.
      editor.clear().commit();
   }

   public final Map<String, ?> getAll() {
      Map all = this.getMSharedPreferences().getAll();
      Intrinsics.checkExpressionValueIsNotNull(all, "mSharedPreferences.all");
      return all;
   }

   public final Set<String> getSet(String key, Set<String> defValues) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(defValues, "defValues");
      Set values = this.getMSharedPreferences().getStringSet(key, defValues);
      return values;
   }

   public final <T> T getValue(String key, T defaultValue) {
      Intrinsics.checkParameterIsNotNull(key, "key");

      try {
         // A key that is absent or mapped to null skips every branch, so defaultValue comes back
         // unchanged.
         if (this.getAll().get(key) != null) {
            if (defaultValue instanceof String) {
               defaultValue = (T) String.valueOf(this.getAll().get(key));
            } else if (defaultValue instanceof Integer) {
               // The numeric branches parse the stored value's text, so the stored type may differ
               // from the default's: a stored Integer 5 with a Long default gives "5" and then 5L,
               // while a stored "abc" throws NumberFormatException and the catch keeps the
               // default.
               defaultValue = (T) Integer.valueOf(Integer.parseInt(String.valueOf(this.getAll().get(key))));
            } else if (defaultValue instanceof Boolean) {
               // parseBoolean never throws: any text other than "true", ignoring case, gives
               // false.
               defaultValue = (T) Boolean.valueOf(Boolean.parseBoolean(String.valueOf(this.getAll().get(key))));
            } else if (defaultValue instanceof Long) {
               defaultValue = (T) Long.valueOf(Long.parseLong(String.valueOf(this.getAll().get(key))));
            } else if (defaultValue instanceof Float) {
               defaultValue = (T) Float.valueOf(Float.parseFloat(String.valueOf(this.getAll().get(key))));
            } else if (defaultValue instanceof Double) {
               defaultValue = (T) Double.valueOf(Double.parseDouble(String.valueOf(this.getAll().get(key))));
            } else if (defaultValue instanceof Parcelable) {
               // These branches hand back the stored object under an unchecked cast, so a value of
               // another type is not caught here and can fail only where the caller uses it.
               defaultValue = (T) this.getAll().get(key);
            } else if (defaultValue instanceof Serializable) {
               // String and the boxed numbers are Serializable too, so their branches must stay
               // above this one to be reached.
               defaultValue = (T) this.getAll().get(key);
            } else if (defaultValue instanceof ArrayList) {
               defaultValue = (T) this.getAll().get(key);
            } else if (defaultValue instanceof Bundle) {
               defaultValue = (T) String.valueOf(this.getAll().get(key));
            } else {
               defaultValue = (T) this.getAll().get(key);
            }
         }
      } catch (Exception e) {
         // A failed parse leaves defaultValue as it was passed in, because the assignment never
         // happened.
         Log.e(this.getClass().getSimpleName(), "Cannot convert with defaultValue type");
      }

      return defaultValue;
   }

   public final AppPrefs putValue(String key, double value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      // The value is stored as a float, so 0.1 becomes 0.1f; getValue with a Double default later
      // reads its text "0.1" and returns 0.1.
      editor.putFloat(key, (float)value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, float value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      editor.putFloat(key, value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, int value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      editor.putInt(key, value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, long value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      editor.putLong(key, value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, String value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(value, "value");
      editor.putString(key, value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, Set<String> value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      Intrinsics.checkParameterIsNotNull(value, "value");
      editor.putStringSet(key, value).commit();
      return this;
   }

   public final AppPrefs putValue(String key, boolean value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      editor.putBoolean(key, value).commit();
      return this;
   }

   /**
    * For a value whose type is only known at run time: stored under the matching typed put; any
    * other object is stored as its text, and null removes the key.
    */
   public final AppPrefs putValue(String key, Object value) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      if (value == null) {
         editor.remove(key).commit();
      } else if (value instanceof Boolean) {
         // Unboxing selects the primitive overload; passing the boxed object would resolve back to
         // this method and recurse without end.
         putValue(key, ((Boolean) value).booleanValue());
      } else if (value instanceof Integer) {
         putValue(key, ((Integer) value).intValue());
      } else if (value instanceof Long) {
         putValue(key, ((Long) value).longValue());
      } else if (value instanceof Float) {
         putValue(key, ((Float) value).floatValue());
      } else if (value instanceof Double) {
         putValue(key, ((Double) value).doubleValue());
      } else if (value instanceof Set) {
         editor.putStringSet(key, (Set<String>) value).commit();
      } else {
         // Any other object, a String included, is written as its String.valueOf text.
         editor.putString(key, String.valueOf(value)).commit();
      }
      return this;
   }

   public final boolean removeValue(String key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return editor.remove(key).commit();
   }
}
