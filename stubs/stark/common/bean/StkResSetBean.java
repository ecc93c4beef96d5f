// Stand-in for the maker's resource-set bean (a named set of tag resources), filled by StkResApi.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public String name;
    public List<StkResBean> imageList;
}
