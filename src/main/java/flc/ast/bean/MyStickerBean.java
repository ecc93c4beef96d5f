/*
 * Holds a fixed drawable id; selected starts false because the constructor never sets it.
 */
package flc.ast.bean;

/**
 * One sticker (a drawable resource) of a StickerAdapter list.
 */
public class MyStickerBean {
    public boolean selected;
    private final int imgId;

    public MyStickerBean(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
