// Stand-in for the maker's tag-resource item bean, filled by StkResApi from the resource server's JSON.
package stark.common.bean;

public class StkResBean {
    private final String name;
    private final String url;
    private final String thumbUrl;

    public StkResBean(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
