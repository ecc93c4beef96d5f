// Stand-in for the video library's conversion listener (progress in percent, output path on success).
package convert;

public interface ConvertListener {
    void onFailure();

    void onProgress(int progress);

    void onSuccess(String path);
}
