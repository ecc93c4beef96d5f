/*
 * Builds the media list for SelPictureActivity in the background. It shows the list in the
 * adapter, or shows the no-data text when the list is empty. SelPictureActivity.kind decides both
 * whether a leading empty entry is added and which query type is used.
 */
package app.callback;

import android.view.View;

import com.valtaza.picselect.entity.SelectMediaEntity;

import app.media.MediaQuery;

import flc.ast.activity.SelPictureActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 加载媒体文件
 */
public final class SelPictureLoadCallback implements RxUtil.Callback {
    
    public final SelPictureActivity activity;
    
    public SelPictureLoadCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }
    
    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        int size = list.size();
        SelPictureActivity activity = this.activity;
        // Outside kind 5 the list always holds the placeholder, so the no-data branch is reached
        // only for kind 5 when no media are found.
        if (size > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvPictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.rvPictureList.setVisibility(View.GONE);
        activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList list = new ArrayList<>();
        // 非该模式时列表首位放一个空项
        if (SelPictureActivity.kind != 5) {
            list.add(new SelectMediaEntity());
        }
        // Kind 7 queries with type 2 and every other kind with type 1. For example, kind 0 with
        // three results yields four items.
        ArrayList mediaList = MediaQuery.queryMedia(activity.mContext, SelPictureActivity.kind == 7 ? 2 : 1);
        if (mediaList.size() > 0) {
            list.addAll(mediaList);
        }
        observableEmitter.onNext(list);
    }
}
