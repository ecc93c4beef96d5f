/*
 * Runnable that starts the puzzle save when run; it only carries the activity, which
 * PicturePuzzleSaveCallback reads through its task field.
 */
package app.callback;

import flc.ast.activity.PicturePuzzleActivity;

import stark.common.basic.utils.RxUtil;

public final class PicturePuzzleSaveTask implements Runnable {

    public final PicturePuzzleActivity activity;

    public PicturePuzzleSaveTask(PicturePuzzleActivity picturePuzzleActivity) {
        this.activity = picturePuzzleActivity;
    }

    public final void run() {
        RxUtil.create(new PicturePuzzleSaveCallback(this));
    }
}
