/*
 * Routes one remote result to the screen that asked for it. Kind decides how host is cast: as a
 * HomeDetailsActivity, whose adapter list is replaced, or as a PictureEffectsActivity, which drops
 * its progress dialog and then either shows the returned bitmap or toasts the message.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.PictureEffectsActivity;

import java.util.List;

/**
 * Result of a remote request; kind 0: the related list of HomeDetailsActivity, kind 1: the AI
 * style result of PictureEffectsActivity.
 */
public final class DetailsListCallback implements ResultCallback {

    public final Object host;
    /**
     * Any value other than 0 takes the PictureEffectsActivity branch. Host must be of the matching
     * class, or the cast throws ClassCastException.
     */
    public final int kind;

    public DetailsListCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (kind) {
            case 0:
                // A failed or empty request leaves the list as it was.
                if (success && data != null) {
                    HomeDetailsActivity.getDetailsAdapter((HomeDetailsActivity) host).setList((List) data);
                }
                return;
            default:
                PictureEffectsActivity activity = (PictureEffectsActivity) host;
                // The dialog closes on success and on failure alike, before the outcome is
                // checked.
                activity.dismissDialog();
                // A success with null data counts as a failure and toasts msg.
                if (success && data != null) {
                    // The styled bitmap becomes the one shown and saved.
                    PictureEffectsActivity.setMyBitmap(activity, (Bitmap) data);
                    activity.mDataBinding.ivPictureEffects.setImageBitmap((Bitmap) data);
                } else {
                    ToastUtils.showShort(msg);
                }
        }
    }
}
