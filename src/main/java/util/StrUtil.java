/*
 * Three static string builders with no state.
 */
package util;

/**
 * String helpers of the watermark text layout.
 */
public final class StrUtil {

    /**
     * Appends the suffix to the decimal form, e.g. 12 and "px" give "12px".
     */
    public static String intToString(int i, String suffix) {
        return i + suffix;
    }

    /**
     * Joins head and tail with the separator; an empty head gives the tail alone.
     */
    public static String joinWithNewline(String head, String separator, String tail) {
        // A null head throws NullPointerException at isEmpty.
        return head.isEmpty() ? tail : head + separator + tail;
    }

    /**
     * Appends s to the end of to.
     */
    public static String concat(String s, String to) {
        return to + s;
    }
}
