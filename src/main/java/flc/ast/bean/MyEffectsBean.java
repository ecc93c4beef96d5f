/*
 * Effect entry whose drawable id is fixed; selected and name are public fields open to change.
 */
package flc.ast.bean;

/**
 * One picture effect of the effects list.
 */
public class MyEffectsBean {
    public boolean selected;
    public String name;
    private final int imgId;

    public MyEffectsBean(int imgId, String name, boolean selected) {
        this.imgId = imgId;
        this.name = name;
        this.selected = selected;
    }

    public int getImgId() {
        return imgId;
    }
}
