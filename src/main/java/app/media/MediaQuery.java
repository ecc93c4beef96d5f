/*
 * Lists device images, videos or both from MediaStore's external Files collection and turns each
 * row into a SelectMediaEntity. The kind flag picks a matching selection string and argument array
 * together. The relative_path column is requested only on Android 10 (Q) and later. A failing row
 * is skipped. A failure of the whole query is logged and returns whatever rows were gathered so
 * far. The cursor is closed in every case.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public abstract class MediaQuery {
    /**
     * Requested on Q and later; the first nine names match the legacy projection, so column
     * lookups by these names work with either one.
     */
    public static final String[] fullProjection = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added", "relative_path"};
    public static final String[] legacyProjection = {"_data", "duration", "_display_name", "mime_type", "width", "height", "_size", "_id", "date_added"};

    /**
     * 1 and 3 are MediaStore's image and video media_type values, ordered to fill the image and
     * then the video placeholder of the combined selection.
     */
    public static final String[] allMediaArgs = {String.valueOf(1), String.valueOf(3)};

    public static final String[] videoArgs = {String.valueOf(3)};

    public static final String[] imageArgs = {String.valueOf(1)};

    /**
     * Lists images (i == 1), videos (i == 2) or both (any other value), newest first.
     */
    public static ArrayList queryMedia(Context context, int i) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");
            boolean hasRelativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            // Images exclude GIFs and the wildcard type, videos must last at least 500 ms, and
            // every row needs a positive size; for example i == 2 uses only the video clause with
            // videoArgs {"3"}.
            String selection = i == 1 ? "(media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') AND _size>0" : i == 2 ? "(media_type=? AND duration>=500 )  AND _size>0" : "((media_type=? AND mime_type!='image/gif' AND mime_type!='image/*') OR  (media_type=? AND duration>=500 ) ) AND _size>0";
            String[] selectionArgs = i == 1 ? imageArgs : i == 2 ? videoArgs : allMediaArgs;
            // Sorting by descending _id puts the most recently inserted rows first.
            cursor = contentResolver.query(uri, hasRelativePath ? fullProjection : legacyProjection, selection, selectionArgs, "_id DESC");
            if (cursor != null) {
                int dataColumn = cursor.getColumnIndexOrThrow(fullProjection[0]);
                int durationColumn = cursor.getColumnIndexOrThrow(fullProjection[1]);
                int displayNameColumn = cursor.getColumnIndexOrThrow(fullProjection[2]);
                int mimeTypeColumn = cursor.getColumnIndexOrThrow(fullProjection[3]);
                int widthColumn = cursor.getColumnIndexOrThrow(fullProjection[4]);
                int heightColumn = cursor.getColumnIndexOrThrow(fullProjection[5]);
                int sizeColumn = cursor.getColumnIndexOrThrow(fullProjection[6]);
                int idColumn = cursor.getColumnIndexOrThrow(fullProjection[7]);
                int dateAddedColumn = cursor.getColumnIndexOrThrow(fullProjection[8]);
                // -1 marks that the column was not requested, which the per-row read checks before
                // using it.
                int relativePathColumn = hasRelativePath ? cursor.getColumnIndexOrThrow(fullProjection[9]) : -1;
                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(dataColumn);
                        String displayName = cursor.getString(displayNameColumn);
                        long duration = cursor.getLong(durationColumn);
                        // Below Q, or without the column, the full file path stands in for the
                        // relative path.
                        String relativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && relativePathColumn != -1 ? cursor.getString(relativePathColumn) : path;
                        String mimeType = cursor.getString(mimeTypeColumn);
                        int width = cursor.getInt(widthColumn);
                        int height = cursor.getInt(heightColumn);
                        long size = cursor.getLong(sizeColumn);
                        int id = cursor.getInt(idColumn);
                        int dateAdded = cursor.getInt(dateAddedColumn);
                        Uri withAppendedId;
                        // Any MIME type not starting with "video" is built as an image; a null
                        // MIME type throws here and only that row is dropped by the inner catch.
                        if (mimeType.startsWith("video")) {
                            withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            SelectMediaEntity selectMediaEntity = new SelectMediaEntity(withAppendedId.toString(), relativePath, path, mimeType, duration, displayName, size, width, height, dateAdded);
                            selectMediaEntity.setType(MediaType.Type.VIDEO);
                            arrayList.add(selectMediaEntity);
                        } else {
                            withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            SelectMediaEntity selectMediaEntity = new SelectMediaEntity(withAppendedId.toString(), relativePath, path, mimeType, duration, displayName, size, width, height, dateAdded);
                            selectMediaEntity.setType(MediaType.Type.IMAGE);
                            arrayList.add(selectMediaEntity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d("扫描异常：" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }
}
