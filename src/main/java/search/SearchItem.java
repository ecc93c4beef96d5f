/*
 * Holds one mutable keyword string; the constructor only stores it.
 */
package search;

/**
 * A search keyword shown as a chip.
 */
public class SearchItem {
    public String text;

    public SearchItem(String text) {
        this.text = text;
    }
}
