/*
 * Returns a Moshi instance built with default settings and no custom adapters, creating a new one
 * on every invoke.
 */
package app.net;

import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ConfigProvider extends Lambda<Moshi> implements Function0<Moshi> {

    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Moshi invoke() {
        return new Moshi.Builder().build();
    }

    public ConfigProvider() {
        super(0);
    }
}
