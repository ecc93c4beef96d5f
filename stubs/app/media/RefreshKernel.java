// Stand-in for SmartRefreshLayout's RefreshKernel, the layout handle a header gets in onInitialized; the code calls none of its members.
package app.media;

public interface RefreshKernel {
}
