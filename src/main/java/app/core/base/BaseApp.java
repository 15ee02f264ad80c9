/*
 * Sets up the application process. attachBaseContext installs MultiDex and changes a
 * java.lang.Daemons field by reflection. onCreate publishes the instance, records the screen size,
 * then configures the shared HTTP client, the X5 web core and the Bugly upgrade and crash modules
 * in that order, reading the static debug flag at that moment. The cache-folder getters build
 * directories under the external files area, fall back to internal storage, and create the folders
 * on demand.
 */
package app.core.base;

import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.ApiUrls;
import app.core.base.application.ThemeApp;
import app.filter.ScreenUtils;
import app.net.HttpClientHolder;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.lang.reflect.Field;

public class BaseApp extends ThemeApp {


    /**
     * Static accessor for the instance, the debug flag and the folder suffixes; the marker
     * constructor ignores its argument.
     */
    public final static AppCompanion Companion = new AppCompanion(null);


    /**
     * Assigned at the start of onCreate, before super.onCreate runs, so code reached from the
     * parent's onCreate can already get it; null until then.
     */
    public static BaseApp instance;
    /**
     * Passed by value into the HTTP builder and Bugly init during onCreate, so setting it later
     * leaves those parts as configured.
     */
    public static boolean debug = false;


    /**
     * Each suffix starts and ends with the separator, e.g. "/Image/"; as the child in new
     * File(parent, child), the leading separator joins onto the parent instead of making the path
     * absolute.
     */
    public static final String imageSuffix = File.separatorChar + "Image" + File.separatorChar;
    public static final String videoSuffix = File.separatorChar + "Video" + File.separatorChar;
    public static final String httpSuffix = File.separatorChar + "Http" + File.separatorChar;
    public static final String cacheSuffix = File.separatorChar + "Cache" + File.separatorChar;

    public int height;
    public int width;

    public final void initBuggly() {
        //开启wifi 自动下载
        Beta.autoDownloadOnWifi = true;
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = false;

        // These products come to 3000 and 1000; every Beta field here is set before Bugly.init is
        // called below.
        Beta.upgradeCheckPeriod = 3 * 1000;
        Beta.initDelay = 1 * 1000;

        Beta.upgradeListener = UpgradeCallback.INSTANCE;
        // Beta starts only in the process it is told (by default the package name), compared with
        // the name Bugly reads from /proc; where /proc cannot name this process Bugly calls it by its
        // pid, and it is then told that name, so the upgrade module starts here too.
        String process = processName();
        if (process.equals(String.valueOf(android.os.Process.myPid()))) {
            Beta.initProcessName = process;
        }
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", debug);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", debug);
    }

    /** This process's name as /proc/[pid]/cmdline gives it, or the pid where that can't be read. */
    private static String processName() {
        int pid = android.os.Process.myPid();
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            // cmdline separates arguments with NUL bytes and has no newline, so readLine returns
            // them all. For "app.demo\0" end is 8 and the result is "app.demo". A line without NUL
            // is used whole, and an empty file gives null and thus the pid.
            int end = line == null ? -1 : line.indexOf('\0');
            return line == null ? String.valueOf(pid) : (end < 0 ? line : line.substring(0, end)).trim();
        } catch (java.io.IOException e) {
            return String.valueOf(pid);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super.attachBaseContext, before anything else in this class, so later
        // code can load classes from secondary dex files.
        MultiDex.install(base);
        fixOppo();
    }

    // sets java.lang.Daemons.MAX_FINALIZE_NANOS to Long.MAX_VALUE through reflection
    public final void fixOppo() {
        try {
            Class c = Class.forName("java.lang.Daemons");
            Field maxField = c.getDeclaredField("MAX_FINALIZE_NANOS");
            maxField.setAccessible(true);
            maxField.set(null, Long.MAX_VALUE);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public File getAppCacheDir() {
        // getExternalFilesDir returns null when shared storage is unavailable; the Http, Cache and
        // Video folders then sit under the internal files dir.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getAppCacheDirHttp() {
        File cacheDir = new File(getAppCacheDir(), httpSuffix);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Unlike the other getters, it does not use imageSuffix: it returns the pictures dir itself,
     * or the internal files dir.
     */
    public File getAppCacheDirImg() {
        File cacheDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (cacheDir == null) {
            cacheDir = getFilesDir();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File getAppCacheDirTemp() {
        File cacheDir = new File(getAppCacheDir(), cacheSuffix);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File getAppCacheDirVideo() {
        File cacheDir = new File(getAppCacheDir(), videoSuffix);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * 初始化网络请求配置
     */
    public void initHttp() {
        // Configures the shared builder singleton. The cache path call creates the Http folder as
        // a side effect; failures go to NetErrorToast and responses to ResponseHandler.
        HttpClientHolder
                .HttpBuilder
                .INSTANCE
                .debug(debug)
                .addParams("source", "android")
                .cachePath(getAppCacheDirHttp().getAbsolutePath())
                .method(false)
                .baseUrl(ApiUrls.INSTANCE.getBaseUrl())
                .readTimeout(20)
                .writeTimeout(20)
                .connectTimeout(20)
                .retryConnection(true)
                .onFailedCallback(NetErrorToast.INSTANCE)
                .onResponseCallback(ResponseHandler.INSTANCE);
    }


    public final void initX5() {
        QbSdk.initX5Environment(this, new X5InitCallback());
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        width = ScreenUtils.INSTANCE.getScreenWidth(this);
        height = ScreenUtils.INSTANCE.getScreenHeight(this);
        initHttp();
        initX5();
        initBuggly();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public static final class AppCompanion {

        public AppCompanion() {
        }

        public AppCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws Kotlin's UninitializedPropertyAccessException when called before onCreate has set
         * instance.
         */
        public final BaseApp getInstance() {
            BaseApp app = instance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }

            return app;
        }

        public final void setInstance(BaseApp app) {
            Intrinsics.checkParameterIsNotNull(app, "<set-?>");
            instance = app;
        }

        public final boolean isDebug() {
            return debug;
        }

        public final void setDebug(boolean isDebug) {
            debug = isDebug;
        }

        public final String getImage() {
            return imageSuffix;
        }

        public final String getVideo() {
            return videoSuffix;
        }

        public final String getHttp() {
            return httpSuffix;
        }

        public final String getCache() {
            return cacheSuffix;
        }

    }


}
