/*
 * Reads a channel string stored at the tail of an APK file. Reading backward from the end, the
 * tail holds an 8-byte marker, before it a 2-byte little-endian length, and before that the UTF-8
 * channel bytes. readChannelComment seeks through these in that order, checking the marker with
 * hasMagic and decoding the length with readLittleEndianShort.
 */
package app.channel;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 从APK文件尾部读取渠道号
 */
public class ChannelReader {
    // 渠道信息尾部的魔数
    public static final byte[] magic = {108, 116, 108, 111, 118, 101, 122, 104};

    /**
     * 读取渠道号
     *
     * @param apkFile APK文件
     * @return 解析结果
     */
    public static String readChannelComment(File apkFile) {

        RandomAccessFile randomAccessFile = null;
        String channelNumber = null;
        try {
            randomAccessFile = new RandomAccessFile(apkFile, "r");

            // Example: in a 1000-byte file the marker is bytes 992 to 999, the length bytes 990 to
            // 991, and a length of 5 puts the channel at 985 to 989.
            long fileLength = randomAccessFile.length();
            // 记录尾部的魔数
            byte[] suffix = new byte[magic.length];
            // 最后的位置减去魔数的长度
            long position = fileLength - magic.length;
            // A file shorter than the marker gives a negative position, which seek rejects with an
            // IOException; that is caught below and the method returns null.
            randomAccessFile.seek(position);
            randomAccessFile.readFully(suffix);
            // A missing marker returns an empty string, which differs from the null returned on
            // errors.
            if (!hasMagic(suffix)) {
                // 无渠道信息
                return "";
            }

            // 找到魔数之前的2个短空间
            randomAccessFile.seek(position - 2);
            // 获取渠道号的长度
            short subLen = readLittleEndianShort(randomAccessFile);

            // The length is a signed short, so zero and any stored value above 32767, which reads
            // as negative, both give an empty string.
            if (subLen <= 0) {
                return "";
            }

            // 指针跳到渠道号起始位置
            randomAccessFile.seek(position - 2 - subLen);
            byte[] channel = new byte[subLen];
            // 读取渠道号
            randomAccessFile.readFully(channel);

            channelNumber = new String(channel, "UTF-8");


        } catch (UnsupportedEncodingException e) {
            // Each failure is only logged, so errors fall through to return null.
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException exp) {
            exp.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns, so the file is closed each time it
            // was opened.
            if (null != randomAccessFile) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return channelNumber;
    }

    /**
     * Decodes the two bytes low byte first; for example, bytes 0x05 0x00 give 5.
     */
    public static short readLittleEndianShort(DataInput input) throws IOException {
        byte[] buffer = new byte[2];
        input.readFully(buffer);
        ByteBuffer barray = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        return barray.getShort(0);
    }

    /**
     * A length mismatch fails at once; otherwise every byte must equal the marker byte at the same
     * index.
     */
    public static boolean hasMagic(byte[] data) {
        if (data.length != magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if (data[i] != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
