package app.codec;

public class IntCodec {
    // Big-endian: the most significant byte comes first
    public static byte[] toBytes(int i) {
        byte[] result = new byte[4];
        // 258 becomes {0, 0, 1, 2}; a negative remainder still casts to the right low byte.
        result[3] = (byte) (i % 256);
        result[2] = (byte) ((i >> 8) % 256);
        result[1] = (byte) ((i >> 16) % 256);
        result[0] = (byte) ((i >> 24) % 256);
        return result;
    }

}
