// Stand-in for SmartRefreshLayout's RefreshLayout interface: what headers and listeners see of the layout.
package refresh;

public interface RefreshLayout {
    /** Starts a refresh now. */
    void refresh();
}
