/*
 * Builds an OkHttp client from HttpClientHolder.createBuilder with a new LoggingInterceptor added
 * as an application interceptor, so every call made through it passes that interceptor; each
 * invoke yields a new client.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;
public final class InterceptedClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {

    public static final InterceptedClientProvider INSTANCE = new InterceptedClientProvider();

    @Override
    public final OkHttpClient invoke() {
        return HttpClientHolder.INSTANCE.createBuilder().addInterceptor(new LoggingInterceptor()).build();
    }

    public InterceptedClientProvider() {
        super(0);
    }
}
