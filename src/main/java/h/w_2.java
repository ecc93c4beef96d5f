package h;

/**
 * The colour last set in ColorDialog: red a_5, green b_3, blue c. The next dialog starts from it.
 */
public final class w_2 {
    public static int a_5;
    public static int b_3;
    public static int c;
}
