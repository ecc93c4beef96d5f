// Stand-in for the video library's holder of its shared work helpers.
package helper;

import gif.GifWorkHelper;

public final class WorkHelperHolder {
    public static GifWorkHelper gifWorkHelper = new GifWorkHelper();
}
