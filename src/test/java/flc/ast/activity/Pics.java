/*
 * Shared helpers for the activity tests: they write marked PNG inputs, add media rows, list files
 * the app saved and read which screen was started next. putMedia feeds the MediaStore provider
 * below, which a test must first register under the "media" authority; its query returns those
 * rows filtered by media type and, for "_id DESC", newest first. saved and next both wait on the
 * application's started-activity queue, saved only peeking and next consuming, so a test calls
 * saved before next.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.util.*;

import flc.ast.Records;
import flc.ast.Wait;

/** Test helpers: picture files, the device's media store, saved files, the next screen. */
public final class Pics {

    /** A w x h PNG of colour with a blue pixel at (1, 1), in the app's files folder. */
    static File png(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The blue pixel marks the top-left corner, which lets crop tests tell whether the corner
        // was kept.
        bitmap.setPixel(1, 1, 0xFF0000FF);
        return Records.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "in/" + name), bitmap);
    }

    /** Puts the file into the device's images (or, for a video/ type, videos) collection. */
    static void putMedia(File file, String mime) {
        // Column names of the media tables; _size is the file's length at insert time.
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("mime_type", mime);
        values.put("_size", file.length());
        // Types starting with video go to the video collection, all others to images; the provider
        // derives media_type from that URI.
        RuntimeEnvironment.getApplication().getContentResolver().insert(mime.startsWith("video")
                ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    static File[] files(String dir) {
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), dir).listFiles();
        // listFiles gives null for a missing folder; an empty array lets callers check the length
        // directly.
        return files == null ? new File[0] : files;
    }

    /** Waits for the screen that follows a save, decodes the file saved in dir. */
    static Bitmap saved(String dir) {
        // Peeks without consuming, leaving the intent for next.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Exactly one file is required, so tests delete earlier saves first.
        assertEquals(1, files(dir).length);
        return BitmapFactory.decodeFile(files(dir)[0].getPath());
    }

    /** The class of the next screen started. */
    public static String next() {
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Consumes the intent, so a second call waits for the screen after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Stand-in for the device's media provider: rows by media type, by _id. */
    public static class MediaStore extends ContentProvider {
        /**
         * Rows in insertion order; a row's _id is its index plus one.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // Ids start at 1 and follow insertion order, e.g. the third insert gets _id 3.
            row.put("_id", rows.size() + 1);
            // 3 for URIs with a video segment, 1 otherwise; these are the values queries filter
            // on.
            row.put("media_type", uri.getPathSegments().contains("video") ? 3 : 1);
            rows.add(row);
            // The returned URI ends with the id just assigned.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object[]> list = new ArrayList<>();
            for (ContentValues row : rows) {
                // The selection text is ignored; a row is kept only if its media_type, as a
                // string, is among the selection args.
                if (!Arrays.asList(args).contains(row.getAsString("media_type"))) continue;
                Object[] values = new Object[projection.length];
                // Columns the row never stored come back null.
                for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
                // With "_id DESC" each row goes to the front, reversing insertion order: inserts
                // a, b, c come out c, b, a; any other order keeps insertion order.
                list.add("_id DESC".equals(order) ? 0 : list.size(), values);
            }
            for (Object[] values : list) cursor.addRow(values);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
