// Stand-in for a download library's task item: its listener is told when the task starts.
package download;

public class DownloadItem {
    public Listener listener;

    public interface Listener {
        void taskStart(DownloadItem item);
    }
}
