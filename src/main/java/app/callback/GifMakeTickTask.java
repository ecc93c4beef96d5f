/*
 * Runnable for the GIF maker screen whose action code picks one job: keeping the play-time label
 * in step with the video view, or triggering the sticker save.
 */
package app.callback;

import flc.ast.activity.GifMakeActivity;

import stark.common.basic.utils.TimeUtil;

public final class GifMakeTickTask implements Runnable {

    public final GifMakeActivity activity;

    public final int action;

    public GifMakeTickTask(GifMakeActivity gifMakeActivity, int action) {
        this.action = action;
        this.activity = gifMakeActivity;
    }

    private void saveSticker() {
        GifMakeActivity.triggerSaveSticker(activity);
    }

    private void updatePlayTime() {
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(activity.mDataBinding.videoView.getCurrentPosition()));
        // Reposting this same runnable on the activity's handler is what repeats the update every
        // 500 ms; the label shows the video's current position formatted by TimeUtil.getMmss.
        GifMakeActivity.getHandler(activity).postDelayed(this, 500L);

    }

    // action 0 refreshes the play time every 500 ms, any other value saves the sticker
    public final void run() {
        switch (action) {
            case 0:
                updatePlayTime();
                break;
            default:
                saveSticker();
        }
    }
}
