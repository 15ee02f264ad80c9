/*
 * Produces AES-128 session keys and wraps each one with an embedded RSA public key using OAEP with
 * SHA-256. getSessionKey hands out one cached WrappedKey until it is 1200 seconds old or has been
 * returned 1000 times, then makes a fresh one. The static lock guards cachedKey, cacheTime and
 * useCount across all instances.
 */
package app.tracking.crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class SessionKeyWrapper {
    public static final Object lock = new Object();
    public PublicKey publicKey;
    public KeyGenerator aesGenerator;
    public WrappedKey cachedKey;
    public long cacheTime;
    public int useCount;

    public SessionKeyWrapper() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // decodeKeySpec must yield a valid X.509 RSA key, or construction fails with
        // InvalidKeySpecException.
        this.publicKey = KeyFactory.getInstance("RSA").generatePublic(decodeKeySpec());
        this.aesGenerator = KeyGenerator.getInstance("AES");
        this.aesGenerator.init(128, new SecureRandom());
        this.useCount = 0;
        this.cacheTime = 0L;
    }

    public static SessionKeyWrapper getInstance() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return new SessionKeyWrapper();
    }

    public static X509EncodedKeySpec decodeKeySpec() {
        byte[] encoded = new byte[162];
        // Two hex characters make one byte, with the high digit shifted left by four: "a5" gives
        // 10*16+5 = 165, stored as byte -91. The 324 characters fill all 162 bytes.
        for (int i = 0; i < 324; i += 2) {
            String modifiedHexKey ="30819f300d06092a864886f70d010101050003818d0030818902818100b646df99e524554bcb6eb8ad331f94cd142a79546abae324cb52afe5551ad9db5ae41c2ea1fd62a23c3ef137f581274fab30475b55a68142775f8b1d80bf4548e0d10d9d866b7d0af7a52f75cafda3a22fcdafc99740915960dcec35e893f3c202b580b1e8dd2e9b43395d2bf36a1a9b51d5506be8fa56ccbed79d3558d356cf0203010001";
            encoded[i / 2] = (byte) ((Character.digit(modifiedHexKey.charAt(i), 16) << 4)
                    + Character.digit(modifiedHexKey.charAt(i+1), 16));
        }
        return new X509EncodedKeySpec(encoded);
    }

    public static int getVersion() {
        return 1;
    }

    public final WrappedKey getSessionKey() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Seconds rather than milliseconds, to match the 1200-second limit.
        long currentTime = System.currentTimeMillis() / 1000;
        synchronized (lock) {
            // cacheTime starts at 0, so the first call always misses and generates a key. Example:
            // with a key cached at 5000 and useCount 999, a call at 6000 passes (1000 < 1200) and
            // raises the count to 1000; the next call misses.
            if (currentTime - this.cacheTime < 1200L && this.useCount < 1000) {
                this.useCount++;
                return this.cachedKey;
            }
        }
        // The RSA work runs outside the lock so other callers are not blocked, which means several
        // threads may build keys at once.
        SecretKey aesKey = this.aesGenerator.generateKey();
        Cipher cp = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
        cp.init(Cipher.ENCRYPT_MODE, this.publicKey);
        byte[] encryptedKey = cp.doFinal(aesKey.getEncoded());
        WrappedKey wrappedKey = new WrappedKey(aesKey, encryptedKey);
        synchronized (lock) {
            // Re-checked under the lock: if another thread already refreshed the cache, this
            // thread's new key is discarded and the shared one is returned, so all callers within
            // one window get the same key.
            if (currentTime - this.cacheTime >= 1200L || this.useCount >= 1000) {
                this.cachedKey = wrappedKey;
                this.cacheTime = currentTime;
                this.useCount = 0;
            }
            this.useCount++;
            return this.cachedKey;
        }
    }
}
