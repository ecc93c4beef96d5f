/*
 * Holds a fixed path plus a public selection flag that starts as false.
 */
package flc.ast.bean;

/**
 * One file under /makeRecord; selected marks it in edit mode.
 */
public class MyMakeRecordBean {
    public boolean selected;
    private final String path;

    public MyMakeRecordBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
