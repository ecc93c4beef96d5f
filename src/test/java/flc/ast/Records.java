/*
 * Shared static helpers for Robolectric tests. They write PNG files into the app's files folder
 * and bring a RecyclerView cell into a laid-out state before it is read or clicked. They also read
 * the latest toast's text, even when the toast uses a custom view, and list the picture names
 * inserted into MediaStore.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test utilities shared by the screens' tests: picture and record files, list cells, toasts, saved pictures. */
public final class Records {

    /** Writes n small PNG files into the app's folder, e.g. put("/makeRecord", 3). */
    public static List<File> put(String folder, int n) throws Exception {
        // A leading slash in folder still resolves under getFilesDir, since File joins parent and
        // child; files are named r0.png, r1.png and so on, so a second call overwrites the first
        // call's files.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < n; i++) files.add(png(new File(dir, "r" + i + ".png")));
        return files;
    }

    /** Writes a small red PNG. */
    public static File png(File file) throws Exception {
        // 40 by 30 pixels filled with one colour, so a test can check any pixel.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return png(file, bitmap);
    }

    /** Writes the bitmap as a PNG file, making its folder. */
    public static File png(File file, Bitmap bitmap) throws Exception {
        // Creates missing folders first, since FileOutputStream throws FileNotFoundException when
        // the folder is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The cell at position, scrolled to and laid out. */
    public static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Each try advances the looper 20 ms of looper time so a frame can bind and lay out the
        // cell; it fails after Wait's ten seconds if the holder never appears.
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays it out
            return list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested();
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the child view id of the cell at position (0 = the cell itself). */
    public static void click(RecyclerView list, int position, int id) {
        View cell = cell(list, position);
        (id == 0 ? cell : cell.findViewById(id)).performClick();
        // Runs work the click posted, such as adapter updates, before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the latest toast (utilcodex shows it in its own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // ShadowToast's text is tried first; when it is null, the toast's view is searched.
        return toast == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // Depth-first over the children; the first TextView found wins, even one with empty text,
        // since an empty string is not null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Display names of the pictures inserted into the public images collection. */
    public static List<String> publicPictures() {
        List<String> names = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement s
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            // Only inserts into the external images collection count; DISPLAY_NAME is null when
            // the insert did not set it.
            if (s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                ContentValues v = s.getContentValues();
                names.add(v.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            }
        }
        return names;
    }
}
