/*
 * Builds a plain OkHttp client from the builder returned by HttpClientHolder.createBuilder, adding
 * nothing; each invoke yields a new client.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
public final class ClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {

    public static final ClientProvider INSTANCE = new ClientProvider();

    public ClientProvider() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        return HttpClientHolder.INSTANCE.createBuilder().build();
    }
}
