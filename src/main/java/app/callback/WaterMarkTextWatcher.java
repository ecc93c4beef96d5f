/*
 * Mirrors the watermark input field into the preview text: every text change copies the full
 * content of etWaterMark into tvWaterMark.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.WaterMarkActivity;

/**
 * 水印文本输入框事件
 */
public final class WaterMarkTextWatcher implements TextWatcher {
    
    public final WaterMarkActivity activity;
    
    public WaterMarkTextWatcher(WaterMarkActivity waterMarkActivity) {
        this.activity = waterMarkActivity;
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        WaterMarkActivity activity = this.activity;
        // Reads the whole field instead of the changed range in s, so the preview always matches
        // the input. The before and after callbacks do nothing.
        activity.mDataBinding.tvWaterMark
                .setText(activity.mDataBinding.etWaterMark.getText().toString());
    }
}
