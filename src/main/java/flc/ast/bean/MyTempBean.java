/*
 * Holds a fixed drawable id; selected starts false because the constructor never sets it.
 */
package flc.ast.bean;

/**
 * One template frame (a drawable resource) of the template lists.
 */
public class MyTempBean {
    public boolean selected;
    private final int imgId;

    public MyTempBean(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
