/*
 * Exposes one process-wide Sentinel labelled "NULL".
 */
package app.constant;

import common.Sentinel;

public abstract class NullConstants {
    public static final Sentinel nullSentinel = new Sentinel("NULL");
}
