/*
 * Holds a fixed colour string and a public selected flag that list code may change directly.
 */
package flc.ast.bean;

/**
 * One colour of a ColorAdapter list; color is a "#RRGGBB" string for Color.parseColor.
 */
public class MyColorBean {
    public boolean selected;
    private final String color;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
