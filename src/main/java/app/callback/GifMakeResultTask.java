/*
 * Runnable whose action code decides how the GIF maker flow continues: action 0 closes the dialog
 * and starts video-to-GIF conversion of context.path, and every other value closes the dialog and
 * shows a failure toast.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;

import editor.GifMakeContext;

public final class GifMakeResultTask implements Runnable {

    public final GifMakeContext context;

    public final int action;

    public GifMakeResultTask(GifMakeContext gifMakeContext, int action) {
        this.action = action;
        this.context = gifMakeContext;
    }

    private void showSaveFailed() {
        ((GifMakeActivity) context.activity).dismissDialog();
        ToastUtils.showShort(R.string.handle_failed);
    }

    private void convertToGif() {
        ((GifMakeActivity) context.activity).dismissDialog();
        GifMakeActivity.triggerVideoToGif((GifMakeActivity) context.activity, (String) context.path);
    }

    public final void run() {
        // Only 0 counts as success; codes such as 1 or -1 all fall to the failure branch.
        switch (action) {
            case 0:
                convertToGif();
                break;
            default:
                showSaveFailed();
        }
    }
}
