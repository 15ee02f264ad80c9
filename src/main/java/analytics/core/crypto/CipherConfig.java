package analytics.core.crypto;

import app.tracking.crypto.CryptoManager;

/**
 * Makes sure the report encryption (key wrapper and random source) has been set up before an
 * encrypted packet is written; safe to call any number of times.
 */
public final class CipherConfig {
    private CipherConfig() {
    }

    public static void ensureLoaded() {
        CryptoManager.SingletonHolder.getInstance();
    }
}
