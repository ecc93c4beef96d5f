// Stand-in for the picture-select library's base screen (the stand-in shows no loading dialog).
package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {

    /** Nothing to dismiss: no loading dialog is shown here. */
    public void dismissLoadingDialog() {
    }
}
