/*
 * Deletes every path in the given list in the background, then has accept schedule a TaskRunner
 * with code 20 half a second later on a new Handler. The delete results are not checked, so one
 * failed delete does not stop the rest.
 */
package app.callback;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.MakeRecordActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.runnable.TaskRunner;
import stark.common.basic.utils.RxUtil;

public final class MakeRecordDeleteCallback implements RxUtil.Callback<Boolean> {

    public final MakeRecordActivity activity;

    public final List paths;

    public MakeRecordDeleteCallback(MakeRecordActivity makeRecordActivity, List list) {
        this.activity = makeRecordActivity;
        this.paths = list;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        List<String> list = paths;
        for (String str : list) {
            FileUtils.delete(str);
        }
        observableEmitter.onNext(true);
    }

    public final void accept(Boolean bool) {
        new Handler().postDelayed(new TaskRunner(this, 20), 500L);
    }
}
