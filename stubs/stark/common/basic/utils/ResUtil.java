// Stand-in for the maker's resource helper (application context through utilcodex).
package stark.common.basic.utils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
