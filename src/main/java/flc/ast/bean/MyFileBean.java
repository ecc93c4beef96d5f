/*
 * Holds one fixed path string and exposes it through getUrl.
 */
package flc.ast.bean;

/**
 * One record file; its url is the file path.
 */
public class MyFileBean {
    private final String url;

    public MyFileBean(String url, boolean selected) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
