// Stand-in for the EpMedia video engine's listener (progress from 0 to 1).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
