/*
 * Logging entry points whose bodies are all empty, so every call is discarded. DEBUG is a
 * compile-time constant fixed at false.
 */
package app.util;

/**
 * 调试日志工具类（日志输出已关闭）
 */
public class DebugLog {

    public static final boolean DEBUG = false;

    public static void verbose(String tag, String content) {
    }

    public static void print(String content) {
    }

    public static void debug(String tag, String content) {
    }

    public static void error(String tag, String content, Exception e) {
    }

    public static void info(String tag, String content) {
    }

    public static void warn(String tag, String content) {
    }
}
