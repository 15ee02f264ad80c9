/*
 * Supplies a newly configured OkHttp client builder on each invoke. Timeouts, the retry flag, the
 * cache path and the cache size are read from HttpClientHolder.HttpConfig at call time, so changes
 * made before a call reach the next builder. The single INSTANCE is a no-argument Kotlin function
 * object.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ClientBuilderProvider extends Lambda<OkHttpClient.Builder> implements Function0<OkHttpClient.Builder> {

    public static final ClientBuilderProvider INSTANCE = new ClientBuilderProvider();

    public ClientBuilderProvider() {
        super(0);
    }

    @Override
    public final OkHttpClient.Builder invoke() {
        // Timeouts are given in seconds, so a config value of 10 means ten seconds. The cookie jar
        // is the holder's shared one, the disk cache sits at the configured path with the
        // configured size limit, and redirects are followed.
        return new OkHttpClient.Builder()
                .connectTimeout(HttpClientHolder.HttpConfig.INSTANCE.getConnectTimeout$bradarel_release(), TimeUnit.SECONDS)
                .readTimeout(HttpClientHolder.HttpConfig.INSTANCE.getReadTimeout$bradarel_release(), TimeUnit.SECONDS)
                .writeTimeout(HttpClientHolder.HttpConfig.INSTANCE.getWriteTimeout$bradarel_release(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(HttpClientHolder.HttpConfig.INSTANCE.isRetryConnection$bradarel_release())
                .cookieJar(HttpClientHolder.access$getLocalCookieJar$p(HttpClientHolder.INSTANCE))
                .cache(new Cache(new File(HttpClientHolder.HttpConfig.INSTANCE.getCachePath$bradarel_release()),
                        HttpClientHolder.HttpConfig.INSTANCE.getCacheSize$bradarel_release()))
                .followRedirects(true);
    }
}
