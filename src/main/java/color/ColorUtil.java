/*
 * Formats 8-bit channels as hex; a channel above 255 prints three digits.
 */
package color;

public final class ColorUtil {

    /**
     * Red, green and blue 0..255 as "#RRGGBB", e.g. 255, 0, 16 gives "#FF0010".
     */
    public static String toHex(int r, int g, int b) {
        return String.format("#%02X%02X%02X", r, g, b);
    }
}
