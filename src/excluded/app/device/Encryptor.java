/*
 * Wraps CryptoUtils: encrypts strings, encrypts bytes after ByteUtils string encoding, and digests
 * strings.
 */
package app.device;

import app.codec.ByteUtils;
import app.codec.CryptoUtils;

public class Encryptor {

    public String encrypt(String data) {
        return CryptoUtils.encrypt(data);
    }

    public String encryptBytes(byte[] data) {
        String encoded = ByteUtils.encodeToString(data, 2);
        return CryptoUtils.encrypt(encoded);
    }

    public String digest(String data) {
        return CryptoUtils.digest(data);
    }
}
