/*
 * Holds a drawable id fixed at construction. Selection starts false and, unlike in the other
 * beans, changes only through setSelected.
 */
package flc.ast.bean;

/**
 * One sticker or emoji picture (a drawable resource) of the face screen's lists.
 */
public class StickerBean {
    private final int stickerIcon;
    private boolean selected;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
