// Stand-in for the maker's work-file path helper.
package stark.common.basic.utils;

public class WorkPathUtil {

    /** A new .gif path in the app's work folder. */
    public static String generateGifFilePath() {
        return FileUtil.generateFilePath("/work", ".gif");
    }
}
