/*
 * Stores one drawing record as a Room row in the tb_draw_record table: an id, type, name,
 * background and material strings, the path of a saved image, and the drawing itself serialized as
 * a JSON string. getDrawingData and setDrawingData convert between that string and a DrawingData
 * object. setImgFilePath also deletes the previous image file from disk when the path changes.
 * equals compares every field declared here.
 */
package com.lanridor.drawingview.db;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.lanridor.drawingview.model.DrawingData;

import com.blankj.utilcode.util.FileUtils;

import java.util.Objects;

import org.json.JSONObject;

import jsonparser.JsonBeanParser;

import stark.common.basic.bean.SelBean;

/**
 * 绘画记录实体类
 */
@Keep
@Entity(tableName = "tb_draw_record", ignoredColumns = "isSelected")
public class DrawRecord extends SelBean {
    /**
     * Left at 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    private String imgFilePath;
    public String name;
    // 绘画数据
    private String drawData;
    // 绘画背景
    public String drawBg;
    public String material;

    public String getDrawData() {
        return drawData;
    }

    public void setDrawData(String drawData) {
        this.drawData = drawData;
    }

    /**
     * getDrawingData parse:
     * {@link DrawingData} drawingData = drawRecord.getDrawingData();
     */
    public DrawingData getDrawingData() {
        // A null or empty string returns null without attempting to parse.
        if (TextUtils.isEmpty(drawData)) {
            return null;
        }

        DrawingData data = null;
        // Parse errors are printed and swallowed, so a malformed string also yields null rather
        // than throwing.
        try {
            JSONObject jsonObject = new JSONObject(drawData);
            data = new JsonBeanParser<>(DrawingData.class).parse(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * setDrawingData may be:
     * {@link DrawingData} drawingData = new DrawingData();
     * drawRecord.setDrawingData(drawingData);
     */
    public void setDrawingData(DrawingData drawingData) {
        // A null argument leaves the stored string unchanged, so this setter cannot clear it;
        // setDrawData(null) does that.
        if (drawingData == null) {
            return;
        }
        this.drawData = drawingData.toJson().toString();
    }

    public String getImgFilePath() {
        return imgFilePath;
    }

    public void setImgFilePath(String imgFilePath) {
        // The old file is deleted only when a non-empty old path is replaced by a different one;
        // setting the same path, or the first path, deletes nothing.
        if (!TextUtils.isEmpty(this.imgFilePath) && !this.imgFilePath.equals(imgFilePath)) {
            FileUtils.delete(this.imgFilePath);
        }
        this.imgFilePath = imgFilePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DrawRecord that = (DrawRecord) obj;
        // isSelected, inherited from SelBean, is not part of the comparison.
        return id == that.id &&
                type == that.type &&
                Objects.equals(imgFilePath, that.imgFilePath) &&
                Objects.equals(name, that.name) &&
                Objects.equals(drawData, that.drawData) &&
                Objects.equals(drawBg, that.drawBg) &&
                Objects.equals(material, that.material);
    }
}
