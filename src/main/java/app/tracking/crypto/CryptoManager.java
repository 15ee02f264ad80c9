/*
 * Process-wide holder of a SecureRandom and a SessionKeyWrapper, reached through
 * SingletonHolder.INSTANCE. Construction never throws: if building the wrapper fails, the
 * exception is kept in initError and cipher stays null, so callers should check initError first.
 */
package app.tracking.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class CryptoManager {
    public static final class SingletonHolder {
        public static final CryptoManager INSTANCE = new CryptoManager((byte) 0);

        public static CryptoManager getInstance() {
            return INSTANCE;
        }
    }

    public SessionKeyWrapper cipher;
    public SecureRandom random;
    public GeneralSecurityException initError;

    public CryptoManager() {
        this.initError = null;
        this.random = new SecureRandom();
        try {
            this.cipher = SessionKeyWrapper.getInstance();
        } catch (GeneralSecurityException e) {
            this.initError = e;
        }
    }

    /**
     * The byte argument is ignored; it only gives the holder a separate constructor to call.
     */
    public CryptoManager(byte marker) {
        this();
    }

}
