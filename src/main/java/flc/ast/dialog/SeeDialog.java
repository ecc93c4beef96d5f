/*
 * Shows the image at a given path in a dialog and closes it when its button is pressed. The caller
 * sets the path with setPath before the view is built, and initView hands that path to Glide.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import flc.ast.databinding.DialogImageBinding;

import quch.biqi.baoo.R;

import stark.common.basic.base.BaseSmartDialog;

public class SeeDialog extends BaseSmartDialog<DialogImageBinding> implements View.OnClickListener {

    private String seePath;

    public SeeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    public void initView(View view) {
        // seePath has to be set before initView runs, because the load uses whatever value it
        // holds at that point.
        Glide.with(getContext())
                .load(this.seePath)
                .into(mDataBinding.dialogIg);
        mDataBinding.buttonDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonDelete) {
            dismiss();
        }
    }

    public void setPath(String seePath) {
        this.seePath = seePath;
    }
}
