// Stand-in for the picture-select library's picker screen hosting the all/photo/video fragments.
package com.valtaza.picselect.activity;

import androidx.fragment.app.Fragment;

public class PictureSelectActivity extends BaseSelectActivity {
    /** Redraws every page so the pick numbers follow the current selection. */
    public void refreshAllPosition() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) f.getView().invalidate();
        }
    }
}
