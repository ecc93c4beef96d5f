/*
 * Holds five view references of one layout: the RelativeLayout container1, the AppCompatImageView
 * ivFh, the moreTitle TextView, the SmartRefreshLayout refreshItem and the RecyclerView rvMove.
 * The Impl subclass finds each view and passes it in, and the constructor only stores them in
 * final @NonNull fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ExpressMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container1;
    @NonNull
    public final AppCompatImageView ivFh;
    @NonNull
    public final TextView moreTitle;
    @NonNull
    public final SmartRefreshLayout refreshItem;
    @NonNull
    public final RecyclerView rvMove;
    public ExpressMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1
        , AppCompatImageView ivFh
        , TextView moreTitle
        , SmartRefreshLayout refreshItem
        , RecyclerView rvMove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.ivFh = ivFh;
        this.moreTitle = moreTitle;
        this.refreshItem = refreshItem;
        this.rvMove = rvMove;
    }
}
