/*
 * Crop list entry: the image id is fixed at construction, while selected, name and ratio stay
 * public and mutable.
 */
package flc.ast.bean;

/**
 * One crop ratio of the crop list; a ratio of -1 leaves the frame free.
 */
public class MyCropBean {
    public boolean selected;
    public String name;
    public float ratio;
    private final int imgId;

    public MyCropBean(int imgId, String name, float ratio, boolean selected) {
        this.imgId = imgId;
        this.name = name;
        this.ratio = ratio;
        this.selected = selected;
    }

    public int getImgId() {
        return imgId;
    }
}
