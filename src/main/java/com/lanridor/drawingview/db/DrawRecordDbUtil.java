/*
 * Static helpers over the DrawRecordDao obtained from the DrawRecordDbManager singleton, so each
 * call goes straight to the database on the caller's thread. Each delete removes the record's
 * image file from disk and then the row. Pages are zero-based and turned into an offset for the
 * DAO.
 */
package com.lanridor.drawingview.db;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

// 绘画记录数据库保存操作工具类
@Keep
public class DrawRecordDbUtil {

    private static DrawRecordDao dao() {
        return DrawRecordDbManager.getInstance().drawRecordDao();
    }

    public static long insert(DrawRecord drawRecord) {
        return dao().insert(drawRecord);
    }

    public static void delete(DrawRecord drawRecord) {
        if (null == drawRecord) {
            return;
        }
        // The file is deleted before the row, so a failed row delete still leaves the file gone.
        FileUtils.delete(drawRecord.getImgFilePath());
        dao().del(drawRecord);
    }

    public static void delete(List<DrawRecord> drawRecordList) {
        if (null == drawRecordList || drawRecordList.size() == 0) {
            return;
        }
        for (DrawRecord drawRecord : drawRecordList) {
            FileUtils.delete(drawRecord.getImgFilePath());
        }
        dao().delBatch(drawRecordList);
    }

    @WorkerThread
    public static void deleteByIds(List<Integer> ids) {
        if (null == ids || ids.size() == 0) {
            return;
        }
        // The image paths must be read before the rows are deleted, because afterwards they can no
        // longer be looked up.
        List<String> recordImgPathList = dao().getDrawRecordImgPathByIds(ids);
        // If the lookup returns no paths, the rows are left in place as well.
        if (null == recordImgPathList || recordImgPathList.size() == 0) {
            return;
        }
        for (String imgPath : recordImgPathList) {
            FileUtils.delete(imgPath);
        }
        dao().delByIds(ids);
    }

    public static void update(DrawRecord drawRecord) {
        dao().update(drawRecord);
    }

    public static List<Integer> getAllDrawRecordIds() {
        return dao().getAllDrawRecordIds();
    }

    public static List<DrawRecord> getDrawRecords(int pageNo, int pageSize) {
        // Negative pages are treated as page 0; for example, pageNo 2 with pageSize 10 gives
        // offset 20. pageSize is not checked.
        if (pageNo < 0) {
            pageNo = 0;
        }
        int offset = pageNo * pageSize;
        return dao().getDrawRecords(offset, pageSize);
    }

    public static int getDrawRecordsCount() {
        return dao().getDrawRecordsCount();
    }
}
