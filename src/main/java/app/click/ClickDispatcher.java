/*
 * Routes clicks from many views through one listener class, where the integer fixed at
 * construction picks how the stored target is cast and what is called on it. Cases 0–2 treat the
 * target as a selection fragment and ask its hosting PictureSelectActivity to refresh positions.
 * Case 3 toggles playback of a VideoPlayFragment. Every other value finishes an activity. The
 * target's runtime type must match the type its case expects, or the click fails with a
 * ClassCastException.
 */
package app.click;

import android.view.View;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.ve.VideoPlayFragment;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.LookDetailsActivity;
import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.PictureCropActivity;
import flc.ast.activity.PictureEffectsActivity;
import flc.ast.activity.PictureMosaicActivity;
import flc.ast.activity.PicturePuzzleActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.TempMakeActivity;
import flc.ast.activity.TempRecordActivity;
import flc.ast.activity.VideoCropActivity;
import flc.ast.activity.WaterMarkActivity;

/**
 * Shared click listener; actionType selects what is done with the target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Held as Object so one class can serve fragments and activities alike; its real type is fixed
     * by actionType.
     */
    public final Object target;
    /**
     * Values 0–19 each map to one case; any other value falls into the default branch.
     */
    public final int actionType;


    public ClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // The fragment's activity must be a PictureSelectActivity; a detached fragment yields
            // a null activity and the call fails.
            case 0 -> ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).refreshAllPosition();
            case 1 -> ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).refreshAllPosition();
            case 2 -> ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).refreshAllPosition();
            case 3 -> {
                VideoPlayFragment it = (VideoPlayFragment) target;
                // Reads the current playing state on each click, so repeated clicks alternate
                // between pause and play.
                if (it.isPlaying()) {
                    it.pause();
                } else {
                    it.play();
                }
            }
            case 4 -> ((CameraActivity) target).finish();
            case 5 -> ((FilterActivity) target).finish();
            case 6 -> ((GifMakeActivity) target).finish();
            case 7 -> ((HomeDetailsActivity) target).finish();
            case 8 -> ((HomeMoreActivity) target).finish();
            case 9 -> ((LookDetailsActivity) target).finish();
            case 10 -> ((MakeRecordActivity) target).finish();
            case 11 -> ((PictureCropActivity) target).finish();
            case 12 -> ((PictureEffectsActivity) target).finish();
            case 13 -> ((PictureMosaicActivity) target).finish();
            case 14 -> ((PicturePuzzleActivity) target).finish();
            case 15 -> ((SelPictureActivity) target).finish();
            case 16 -> ((SettingsActivity) target).finish();
            case 17 -> ((TempMakeActivity) target).finish();
            case 18 -> ((TempRecordActivity) target).finish();
            case 19 -> ((VideoCropActivity) target).finish();
            // Catches every unlisted actionType, including negatives and values above 19, so they
            // all finish a WaterMarkActivity.
            default -> ((WaterMarkActivity) target).finish();
        }
    }
}
