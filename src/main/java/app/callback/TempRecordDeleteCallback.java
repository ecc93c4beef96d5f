/*
 * Deletes the given files in the background. Once that is done, it schedules a TaskRunner built
 * with this callback and the argument 23 to run 500 ms later on a Handler.
 */
package app.callback;

import android.os.Handler;

import app.runnable.TaskRunner;

import flc.ast.activity.TempRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 删除文件
 */
public final class TempRecordDeleteCallback implements RxUtil.Callback {
    
    public final List files;
    public final TempRecordActivity activity;
    
    public TempRecordDeleteCallback(TempRecordActivity tempRecordActivity, List list) {
        this.activity = tempRecordActivity;
        this.files = list;
    }
    
    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        // new Handler() binds to the looper of the thread that runs accept, and the 500 ms delay
        // postpones the follow-up task.
        new Handler().postDelayed(new TaskRunner(this, 23), 500L);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        for (String path : (List<String>) files) {
            FileUtils.delete(path);
        }
        observableEmitter.onNext(Boolean.TRUE);
    }
}
