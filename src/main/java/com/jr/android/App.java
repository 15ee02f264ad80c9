package com.jr.android;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jr.android.model.UserModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.ad.reward.AdSdkManager;
import app.core.base.BaseApp;
import app.game.CmGameSdk;
import app.player.auth.AwakeAuthHandler;
import app.player.auth.JdWakeHandler;
import app.player.auth.PddWakeHandler;
import app.player.auth.TaobaoWakeHandler;
import app.prefs.AppInfo;
import app.prefs.AppPrefs;
import app.router.NavigatorFactory;

/**
 * The application: on top of BaseApp's setup it holds the signed-in user (kept as JSON in AppPrefs
 * under "userInfo", next to the "appUserID" the login screens store), the list of open activities
 * for logout and exit, and the WeChat API used for payment.
 */
public class App extends BaseApp {

    /**
     * Returns the same instance as getInstance, for callers that go through App.Companion.
     */
    public static final AppCompanion Companion = new AppCompanion();

    /** Set in onCreate, before anything else runs. */
    public static App instance;

    /** WeChat open API, registered in onCreate. */
    public static IWXAPI api;

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /** The game SDK's app id and server (its own, not the app's). */
    public static final String GAME_APP_ID = "YOUR_GAME_APP_ID";
    public static final String GAME_SDK_HOST = "https://game-sdk.example";

    /**
     * These keys name stored values; renaming one makes an existing stored session unreadable.
     */
    static final String KEY_USER_INFO = "userInfo";
    static final String KEY_USER_ID = "appUserID";

    private final Gson gson = new Gson();
    /** Open activities, oldest first. */
    private final List<Activity> activities = new ArrayList<>();
    private UserModel userModel;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before AppInfo.init and super.onCreate, so code they reach through getInstance sees
        // this app, not null.
        instance = this;
        // Initialized ahead of BaseApp's own setup in super.onCreate.
        AppInfo.init(this);
        super.onCreate();
        // Registered in onCreate, before any activity is created, so every activity enters the
        // list.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        // registerApp uses the same id the API object was created with.
        api.registerApp(WECHAT_APP_ID);
        AdSdkManager.INSTANCE.init(this);
        initGameSdk();
        registerRoutes();
    }

    /** The game SDK (the games of sign-in task 9), before any login restores or clears its account. */
    private void initGameSdk() {
        app.gamedata.AppConfig game = CmGameSdk.createDefaultAppInfo();
        game.setAppId(GAME_APP_ID);
        game.setAppHost(GAME_SDK_HOST);
        CmGameSdk.initCmGameSdk(this, game, null);
    }

    /**
     * The route table NavigatorFactory opens by name: every declared screen under its simple class
     * name (the server's Native and H5 routes and "ShareActivity" name screens so), Taobao
     * authorization under "AuthTB", and the wakers that the server's AWake routes name.
     */
    @SuppressWarnings("unchecked")
    private void registerRoutes() {
        try {
            // GET_ACTIVITIES lists every activity declared in the manifest. A declared class that
            // cannot be loaded stops startup with IllegalStateException.
            ActivityInfo[] screens = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo screen : screens) {
                Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(screen.name);
                // The key is the simple name, so two screens with the same simple name in
                // different packages get the same key.
                NavigatorFactory.INSTANCE.register(target.getSimpleName(), target);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        NavigatorFactory.INSTANCE.registerObj("AuthTB", AwakeAuthHandler::new);
        NavigatorFactory.INSTANCE.registerObj("AwakeTbApp", TaobaoWakeHandler::new);
        NavigatorFactory.INSTANCE.registerObj("AwakeJdApp", JdWakeHandler::new);
        NavigatorFactory.INSTANCE.registerObj("AwakePddApp", PddWakeHandler::new);
    }

    /**
     * The signed-in user, read from the preferences the first time; null when nobody is signed in.
     */
    public UserModel userInfo() {
        // The parsed user is cached, so later reads do not go back to the preferences.
        if (userModel == null) {
            String json = AppPrefs.INSTANCE.getValue(KEY_USER_INFO, "");
            // A missing or empty stored value means nobody is signed in, and null is returned.
            if (json != null && json.length() > 0) {
                try {
                    userModel = gson.fromJson(json, UserModel.class);
                } catch (RuntimeException e) {
                    userModel = null;
                }
            }
        }
        return userModel;
    }

    /** Replaces the signed-in user and stores it. */
    public void saveUserInfo(UserModel model) {
        userModel = model;
        saveUserInfo();
    }

    /** Stores the current user again, after its fields were changed in place. */
    public void saveUserInfo() {
        if (userModel == null) {
            // With no user the key is removed, instead of storing the JSON text "null".
            AppPrefs.INSTANCE.removeValue(KEY_USER_INFO);
        } else {
            AppPrefs.INSTANCE.putValue(KEY_USER_INFO, gson.toJson(userModel));
        }
    }

    /**
     * The game account token ("youxi_token") that came with the user profile, "" when there is none.
     */
    public String getGameUserInfo() {
        UserModel model = userInfo();
        if (model == null) {
            return "";
        }
        // The model is turned back into a JSON tree to read the token. For example,
        // {"data":{"youxi_token":"abc"}} gives "abc".
        JsonElement data = gson.toJsonTree(model).getAsJsonObject().get("data");
        if (data == null || !data.isJsonObject()) {
            return "";
        }
        JsonElement token = ((JsonObject) data).get("youxi_token");
        return token == null || token.isJsonNull() ? "" : token.getAsString();
    }

    /** Forgets the signed-in user: the cached model, the stored profile and the stored user id. */
    public void logout() {
        // Only the session is cleared here; open screens stay until clearAllActivity or exit
        // finishes them.
        userModel = null;
        AppPrefs.INSTANCE.removeValue(KEY_USER_INFO);
        AppPrefs.INSTANCE.removeValue(KEY_USER_ID);
    }

    /** Finishes every open activity. */
    public void exit() {
        clearAllActivity("");
    }

    /**
     * Finishes every open activity except those whose simple class name is {@code keepSimpleName}.
     */
    public void clearAllActivity(String keepSimpleName) {
        // Loops over a copy, because the tracker removes activities from the list as they are
        // destroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are skipped, so none is finished twice.
            if (!activity.getClass().getSimpleName().equals(keepSimpleName) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The open activities, oldest first. */
    public List<Activity> getActivities() {
        // A copy, so callers cannot change the tracked list.
        return new ArrayList<>(activities);
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on create and removed on destroy, so the list stays in creation order.
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }

    public static final class AppCompanion {
        public App getInstance() {
            return instance;
        }
    }
}
