/*
 * Process-wide static lists: a replaceable pending-selection list and three fixed image, video and
 * mixed lists.
 */
package app.media;

import java.util.ArrayList;

public abstract class MediaSelection {
    public static ArrayList pendingSelection = new ArrayList();
    public static final ArrayList imageList = new ArrayList();
    public static final ArrayList videoList = new ArrayList();
    public static final ArrayList mixedList = new ArrayList();

}
