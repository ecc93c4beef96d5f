// Stand-in for the picture-select library's media entry (one MediaStore row; checked when picked).
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

public class SelectMediaEntity {
    private String path;
    private MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity() {
    }

    /** Only the file path is kept of the row's columns. */
    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration, String displayName,
                             long size, int width, int height, int dateAdded) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
