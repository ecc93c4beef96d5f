/*
 * Filter entry whose name is fixed; color and selected are public fields the list may change.
 */
package flc.ast.bean;

/**
 * One filter of the filter list; color is the overlay colour its swatch shows.
 */
public class MyFilterBean {
    public boolean selected;
    public String color;
    private final String name;

    public MyFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
