package refresh;

/**
 * 刷新尾部接口
 */
public interface RefreshFooter extends RefreshHeader {

}
