/*
 * Holds OkHttp clients keyed by type in one process-wide instance. getClient lazily builds the
 * base client; other types are derived from it with newBuilder, so they share its connection pool
 * and dispatcher while changing timeouts, and an optional ClientConfigurer can adjust any builder
 * before build.
 */
package app.quavavo.util;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpManager {
    public interface ClientConfigurer {
        void configure(OkHttpClient.Builder builder);
    }

    public SparseArray<OkHttpClient> clients = new SparseArray<>(4);

    public final OkHttpClient buildClient(OkHttpClient.Builder builder, ClientConfigurer configurer) {
        if (configurer != null) {
            configurer.configure(builder);
        }
        return builder.build();
    }

    public final void createClient(int type, ClientConfigurer configurer) {
        OkHttpClient.Builder defaultBuilder;
        // Base client: 3 MiB response cache in the app cache dir and a 10 s connect timeout.
        if (type == KEY_HTTP_BASE) {
            defaultBuilder = new OkHttpClient.Builder()
                    .cache(new Cache(SdkGlobals.getAppContext().getCacheDir(),3*1024*1024))
                    .connectTimeout(10, TimeUnit.SECONDS);
        } else if (type == KEY_HTTP_DOWNLOAD) {
            // Download client starts from the base one, with 100 s to connect and five minutes
            // each to read and write.
            defaultBuilder = getClient().newBuilder().connectTimeout(100, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES); // 资源下载设置
        } else {
            defaultBuilder = getClient().newBuilder();
        }
        OkHttpClient client = buildClient(defaultBuilder, configurer);
        // Replaces any client already stored for this type.
        clients.put(type, client);
    }

    /**
     * Synchronized so concurrent first calls create the base client only once.
     */
    public synchronized @NonNull OkHttpClient getClient() {
        if (clients.get(KEY_HTTP_BASE) == null) {
            createClient(KEY_HTTP_BASE, null);
        }
        return clients.get(KEY_HTTP_BASE);
    }
    private final static int KEY_HTTP_BASE = 0;
    private final static int KEY_HTTP_DOWNLOAD = 3;

    /**
     * The holder is initialized on the first getShared call, creating the instance lazily.
     */
    private static class SingletonHolder {
        public final static OkHttpManager sInstance = new OkHttpManager();
        public static OkHttpManager getInstance() {
            return sInstance;
        }
    }

    public OkHttpManager() {
    }

    public static OkHttpManager getShared() {
        return SingletonHolder.getInstance();
    }


}
