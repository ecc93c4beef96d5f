// Stand-in for the video library's GIF work helper; the code only passes it along.
package gif;

public class GifWorkHelper {
}
