/*
 * Static fields shared across the whole process; all three start at 0, which is black.
 */
package color;

/**
 * The colour last set in ColorDialog: red, green and blue. The next dialog starts from it.
 */
public final class LastColor {
    public static int red;
    public static int green;
    public static int blue;
}
