// Stand-in for the maker's permission helper: asks Android for the permissions from the current
// activity and calls back onGranted once all are held.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** The framework's name for reading the device's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final int REQUEST_CODE = 0x5354;
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Request pending;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static class Request {
        private final String[] permissions;
        private ACallback callback;

        Request(String... permissions) {
            this.permissions = permissions;
        }

        /** The explanation the maker showed before asking; the system dialog is asked directly here. */
        public Request reqPermissionDesc(String desc) {
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Activity activity = current.get();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity != null ? activity : Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                callback.onGranted();
            } else if (activity != null) {
                pending = this;
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }

    public static Request permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new Request(list.toArray(new String[0]));
    }

    public static Request reqManageExternalStoragePermission() {
        return new Request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Manifest.permission.MANAGE_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Called by the base activity: the activity requests are asked from. */
    public static void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** Called by the base activity with the system's answer. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Request request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            request.callback.onGranted();
        }
    }
}
