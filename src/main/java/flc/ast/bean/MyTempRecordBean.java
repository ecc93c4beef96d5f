/*
 * Holds one fixed path and a public flag that starts as false.
 */
package flc.ast.bean;

/**
 * One file under /tempRecord; selected marks it in edit mode.
 */
public class MyTempRecordBean {
    public boolean selected;
    private final String path;

    public MyTempRecordBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
