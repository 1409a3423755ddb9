/*
 * Builds a protocol v1 packet by encoding each field into its own byte array, in the order given
 * by the class comment, then concatenating them into the payload handed to the superclass. The
 * contract and the view are each prepared before their type, length and data are read, so whatever
 * prepare() sets is what gets encoded. createDefault wraps create with fixed values and turns any
 * failure into null.
 */
package packet;

import app.codec2.ByteCodec;
import app.codec2.BytePayload;

/** 通信包类（协议 v1）。
 *  <pre>
 *   各段字节数：
 *   VERSION(1)  CODE(2)  TIMESTAMP(8)  RESERVED(2)  CONTRACT(1+1+N)  FLAGS(2)  RESERVED(2)  VIEW(1+N)  TAIL(4)
 *  </pre>
 *  payload 的开头 1 字节是版本号。*/
public class Packet extends BytePayload {
    /**
     * Because this is true, every length check in create short-circuits and never throws; with
     * false, each check throws AssertionError when an encoded piece has an unexpected size.
     */
    private static final boolean assertionsOff = true;

    public Packet(byte[] data) {
        super(data);
    }

    /** 创建通信包（协议 v1）。
     *
     * @param code       取前两个字符编码为 2 字节
     * @param timestamp  8 字节时间戳
     * @param contract   接口约定
     * @param flags      16 位标志位
     * @param view       视图约定
     * @throws Exception 编码失败时抛出
     */
    public static Packet create(
            final String code,
            final long timestamp,
            final LuckContract contract,
            final short flags,
            final ViewSpec view) throws Exception {
        // 1 版本（协议 v1）
        final byte[] version = ByteCodec.fromByte((byte) 1);
        if (assertionsOff == false && !(version.length == 1)) throw new AssertionError();
        // 2 短数字码
        final byte[] codeBytes = ByteCodec.fromChars(code.charAt(0), code.charAt(1));
        // The code chars come from charAt(0) and charAt(1), so a code shorter than two characters
        // throws StringIndexOutOfBoundsException before this check, and characters past the second
        // are ignored.
        if (assertionsOff == false && !(codeBytes.length == 2)) throw new AssertionError();
        // 3 时间戳
        final byte[] timestampBytes = ByteCodec.fromLong(timestamp);
        if (assertionsOff == false && !(timestampBytes.length == 8)) throw new AssertionError();
        // 4 保留
        final byte[] reserved0 = ByteCodec.emptyShort();
        if (assertionsOff == false && !(reserved0.length == 2)) throw new AssertionError();

        // 5 约定类型
        contract.prepare();
        // These contract fields are read only after the prepare() call just above, so the encoded
        // type, length and data are the values prepare() leaves.
        final byte[] contractLengthTypeBytes = ByteCodec.fromByte(contract.type);
        if (assertionsOff == false && !(contractLengthTypeBytes.length == 1)) throw new AssertionError();
        // 6 约定数据长度
        final byte[] fundCodeBytes = ByteCodec.fromByte(contract.length);
        if (assertionsOff == false && !(fundCodeBytes.length == 1)) throw new AssertionError();
        // 7 约定数据
        final byte[] contractIdPayload = contract.data.clone();
        // The length byte is masked with 0xFF so it compares as unsigned, letting the data run
        // from 0 to 255 bytes; e.g. a length byte of (byte) 0x80 is checked as 128, not -128.
        if (assertionsOff == false && !(contractIdPayload.length == (contract.length & 0xFF))) throw new AssertionError();

        // 8 标志
        final byte[] flagsBytes = ByteCodec.fromShort(flags);
        if (assertionsOff == false && !(flagsBytes.length == 2)) throw new AssertionError();
        // 9 保留
        final byte[] reserved1 = ByteCodec.emptyShort();
        if (assertionsOff == false && !(reserved1.length == 2)) throw new AssertionError();

        // 10 视图数据长度
        view.prepare();
        // The view has a single length byte and no type byte, unlike the contract, and like it is
        // read only after view.prepare().
        final byte[] viewIdType = ByteCodec.fromByte(view.length);
        if (assertionsOff == false && !(viewIdType.length == 1)) throw new AssertionError();
        // 11 视图数据
        final byte[] viewIdBytes = view.data.clone();
        if (assertionsOff == false && !(viewIdBytes.length == (view.length & 0xFF))) throw new AssertionError();

        // 12 尾部 4 字节
        final byte[] hash32 = ByteCodec.emptyInt();
        // The tail comes from emptyInt and does not depend on any other field; if every piece has
        // the size its check expects, the payload is 24 + N + M bytes, e.g. 27 for a 3-byte
        // contract and an empty view.
        if (assertionsOff == false && !(hash32.length == 4)) throw new AssertionError();

        // 所有片段的字节总长 = VERSION(1) + CODE(2) + TIMESTAMP(8) + RESERVED(2) +
        //               CONTRACT(1+1+N) + FLAGS(2) + RESERVED(2) + VIEW(1+N) + TAIL(4)
        return new Packet(
                ByteCodec.concat(
                        version,
                        codeBytes,
                        timestampBytes,
                        reserved0,
                        contractLengthTypeBytes,
                        fundCodeBytes,
                        contractIdPayload,
                        flagsBytes,
                        reserved1,
                        viewIdType,
                        viewIdBytes,
                        hash32)
        );
    }

    /**
     * 创建默认空数据包。
     */
    public static Packet createDefault() {
        try {
            return create("EX", 0L, new EventBusHelper(""),
                    (short) 0b0000_0000_0000_0000, new ConfirmDialog());
        } catch (Exception ignore) {
            // Any exception from create, including a runtime one from prepare or encoding, is
            // swallowed here, so callers must check the result for null.
            return null;
        }
    }
}
