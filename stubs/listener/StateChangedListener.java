// Stand-in for SmartRefreshLayout's OnStateChangedListener, the base of refresh headers; the code calls none of its members.
package listener;

public interface StateChangedListener {
}
