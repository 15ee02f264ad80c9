/*
 * Pairs an AES key with the same key encrypted under the RSA public key. The plain key encrypts
 * data locally, while the encrypted bytes can only be unwrapped with the matching private key.
 */
package app.tracking.crypto;

import javax.crypto.SecretKey;

public final class WrappedKey {
    public SecretKey key;
    public byte[] encryptedKey;

    public WrappedKey(SecretKey key, byte[] encryptedKey) {
        this.key = key;
        this.encryptedKey = encryptedKey;
    }

}
