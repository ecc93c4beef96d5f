// Stand-in for the storage-path helper: the app's record base folder, the same as q.b().
package helper;

import com.blankj.utilcode.util.q;

public class StoragePathHelper {
    public static String getRootPath() {
        return q.b();
    }
}
