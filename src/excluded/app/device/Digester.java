/*
 * Computes a string digest by delegating to CryptoUtils.digest.
 */
package app.device;

import app.codec.CryptoUtils;

public class Digester {

    public String digestString(String input) {
        return CryptoUtils.digest(input);
    }
}
