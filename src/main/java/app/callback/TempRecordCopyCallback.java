/*
 * Exports the given record files into public storage with FileP2pUtil in the background. It then
 * closes the dialog, leaves edit mode and shows the saved-to-album message.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.TempRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 导出图片
 */
public final class TempRecordCopyCallback implements RxUtil.Callback {
    
    public final TempRecordActivity activity;
    /**
     * Paths to export, read as Strings in doBackground; an element of any other type fails the
     * cast.
     */
    public final List files;
    
    public TempRecordCopyCallback(TempRecordActivity tempRecordActivity, List list) {
        this.activity = tempRecordActivity;
        this.files = list;
    }
    
    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        TempRecordActivity activity = this.activity;
        activity.dismissDialog();
        // Edit mode is left, clearing the selection, before the message; the Boolean result is not checked.
        TempRecordActivity.cancelEditFrom(activity);
        ToastUtils.showShort(R.string.saved_to_album);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (String path : (List<String>) files) {
            FileP2pUtil.copyPrivateImgToPublic(activity.mContext, path);
        }
        // TRUE is emitted after the loop regardless of how the copies went, and an empty list
        // still yields TRUE and the message.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
