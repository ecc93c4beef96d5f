// Stand-in for the picture-select library's base screen (holds its loading dialog).
package com.valtaza.picselect.activity;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    protected Dialog loadingDialog;

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
