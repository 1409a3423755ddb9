/*
 * Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper), which no registry here
 * serves. It reads the channel VasDolly writes at the end of the installed APK (its v1 comment
 * format, read by the app's own app.channel.ChannelReader).
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;

import app.channel.ChannelReader;

/** Reads the install channel of this app. */
public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /** The channel written in the installed APK, or null when it carries none or can't be read. */
    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath == null || !new File(apkPath).isFile()) {
            return null;
        }
        String channel = ChannelReader.readChannelComment(new File(apkPath));
        return channel == null || channel.isEmpty() ? null : channel;
    }
}
