/*
 * Extends RefreshHeader with setEnabled, which takes a flag and returns a boolean.
 */
package refresh;

public interface RefreshHeaderStyle extends RefreshHeader {

     boolean setEnabled(boolean nodata_Hint);
}
