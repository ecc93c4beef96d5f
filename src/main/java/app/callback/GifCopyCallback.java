/*
 * Finishing step after a GIF conversion succeeds: doBackground copies the file at sourcePath to a
 * fresh path under /tempRecord and emits an empty string. accept then closes the dialog of the
 * parent listener's activity, shows a saved-to-record toast and opens HomeActivity.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class GifCopyCallback implements RxUtil.Callback<String> {

    public final GifMakeProgressListener parent;

    public final String sourcePath;

    public GifCopyCallback(GifMakeProgressListener parent, String sourcePath) {
        this.parent = parent;
        this.sourcePath = sourcePath;
    }

    public final void doBackground(ObservableEmitter emitter) {
        String path = FileUtil.generateFilePath("/tempRecord", ".png");
        FileUtils.copy(sourcePath, path);
        emitter.onNext("");
    }

    public final void accept(String str) {
        parent.activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_record);
        parent.activity.startActivity(HomeActivity.class);
    }

}
