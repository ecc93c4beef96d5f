/*
 * Copies each path in the list from private storage into the public album in the background. On
 * completion it closes the dialog, leaves the record screen's edit mode through
 * MakeRecordActivity.exitEdit and shows a saved-to-album toast.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.MakeRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class MakeRecordSaveCallback implements RxUtil.Callback<Boolean> {

    public final MakeRecordActivity activity;

    public final List paths;

    public MakeRecordSaveCallback(MakeRecordActivity makeRecordActivity, List list) {
        this.activity = makeRecordActivity;
        this.paths = list;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        // The list is raw, so any element that is not a String throws ClassCastException inside
        // the loop.
        List<String> list = paths;
        for (String str : list) {
            FileP2pUtil.copyPrivateImgToPublic(activity.mContext, str);
        }
        observableEmitter.onNext(true);
    }

    public final void accept(Boolean bool) {
        activity.dismissDialog();
        MakeRecordActivity.exitEdit(activity);
        ToastUtils.showShort(R.string.saved_to_album);
    }
}
