package flc.ast.bean;

/**
 * One record file; its url is the file path.
 */
public class MyFileBean {
    public boolean selected;
    private final String url;

    public MyFileBean(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }
}
