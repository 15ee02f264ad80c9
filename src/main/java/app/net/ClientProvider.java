package app.net;

import c.f.a.Function0;
import c.f.b.Lambda;

import e.OkHttpClient;

/**
 * Lazily creates the plain client from the shared builder, without logging.
 */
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
