/*
 * Wraps a byte array, held as given and not copied, and renders it as text or hex through
 * ByteCodec.
 */
package app.codec2;

public class BytePayload {
    public static final byte VERSION = 1;
    public static final String PREFIX = "EX";
    public final byte[] data;

    public BytePayload(byte[] data) {
        this.data = data;
    }

    public final String asText() {
        return ByteCodec.toText(data);
    }

    public final String asHex() {
        return ByteCodec.toHex(data);
    }
}
