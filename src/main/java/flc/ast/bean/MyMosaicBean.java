/*
 * Holds a fixed drawable id and a public selection flag that starts as given.
 */
package flc.ast.bean;

/**
 * One mosaic pattern (a drawable resource) of the mosaic list.
 */
public class MyMosaicBean {
    public boolean selected;
    private final int imgId;

    public MyMosaicBean(int imgId, boolean selected) {
        this.imgId = imgId;
        this.selected = selected;
    }

    public int getImgId() {
        return imgId;
    }
}
