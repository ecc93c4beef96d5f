/*
 * Copies the image at LookDetailsActivity.imgPath from private storage into the public album in
 * the background, then closes the dialog, shows a saved-to-album toast and finishes the screen.
 * doBackground emits true regardless of what the copy did, so accept always takes the same path.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.LookDetailsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class LookDetailsSaveCallback implements RxUtil.Callback<Boolean> {

    public final LookDetailsActivity activity;

    public LookDetailsSaveCallback(LookDetailsActivity lookDetailsActivity) {
        this.activity = lookDetailsActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateImgToPublic(activity.mContext, LookDetailsActivity.imgPath);
        observableEmitter.onNext(true);
    }

    public final void accept(Boolean bool) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_album);
        activity.finish();
    }
}
