package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名与参数加解密。
 * sign: MD5 of the UTF-8 text as 32 lower-case hex digits (HTTP header "sign", socket "sign").
 * encrypt/decrypt: AES/ECB/PKCS5Padding with the UTF-8 bytes of a 16-character key; decrypt takes
 * the Base64 text of such a cipher.
 */
public class SignUtil {

    private static final String AES_MODE = "AES/ECB/PKCS5Padding";

    public static String sign(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * AES cipher bytes of the text; empty when the key is not a valid AES key.
     */
    public static byte[] encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Plain text of a Base64 AES cipher; "" when it cannot be decrypted with the key.
     */
    public static String decrypt(String input, String key) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Base64 text of the bytes; flags as in {@link Base64} (0 is DEFAULT).
     */
    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }

    public static String base64Encode(byte[] data, int flags) {
        return encode(data, flags);
    }

    public static String encodeToString(byte[] data, int flags) {
        return encode(data, flags);
    }
}
