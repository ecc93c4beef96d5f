/*
 * Binds one record cell for either of two adapters. convert reads the path and the selected flag
 * from the bean and the edit mode from the adapter, all cast by kind, then loads the picture with
 * Glide and sets the visibility of the delete icon and the selection mark.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.bean.MyMakeRecordBean;
import flc.ast.bean.MyTempRecordBean;

/**
 * Record cell of MakeRecordAdapter (kind 1) and TempRecordAdapter (kind 3): the picture, and
 * either the delete icon (kind 1, outside edit mode) or, in edit mode, the mark of a selected
 * record.
 */
public final class EditModeProvider extends BaseItemProvider {

    public final Object adapter;
    public final int kind;

    public EditModeProvider(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        String path;
        boolean selected;
        boolean editMode;
        switch (kind) {
            case 1:
                path = ((MyMakeRecordBean) obj).getPath();
                selected = ((MyMakeRecordBean) obj).selected;
                editMode = ((MakeRecordAdapter) adapter).editMode;
                break;
            default:
                path = ((MyTempRecordBean) obj).getPath();
                selected = ((MyTempRecordBean) obj).selected;
                editMode = ((TempRecordAdapter) adapter).editMode;
        }
        Glide.with(getContext()).load(path).into((ImageView) holder.getView(R.id.ivItemMakeRecordShow));
        // E.g. kind 1 with editMode false gives gone false, so the icon shows; kind 3 gives gone
        // true whatever the mode.
        holder.setGone(R.id.ivItemMakeRecordDelete, editMode || kind != 1);
        // The mark shows only when both flags hold: edit mode with an unselected record keeps it
        // gone.
        holder.setGone(R.id.ivItemRecordSel, !(editMode && selected));
    }

    @Override
    public final int getItemViewType() {
        // Both kinds report view type 1, and the adapter matches this provider to its items by
        // that value.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_record;
    }
}
