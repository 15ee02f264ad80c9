package app.net;

import b.q.a.X;

import c.f.a.Function0;
import c.f.b.Lambda;

/**
 * Lazily builds a default instance through its nested builder.
 */
public final class ConfigProvider extends Lambda<X> implements Function0<X> {

    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final X invoke() {
        return new X.a_2().build();
    }

    public ConfigProvider() {
        super(0);
    }
}
