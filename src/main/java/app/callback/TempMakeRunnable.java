/*
 * Runnable that calls TempMakeActivity.saveDrawing on the stored activity when run.
 */
package app.callback;

import flc.ast.activity.TempMakeActivity;

/**
 * 刷新图层
 */
public final class TempMakeRunnable implements Runnable {
    
    public final TempMakeActivity activity;
    public final int mode;
    
    public TempMakeRunnable(TempMakeActivity tempMakeActivity, int i) {
        this.mode = i;
        this.activity = tempMakeActivity;
    }
    
    @Override
    public final void run() {
        // Both case 0 and the default call saveDrawing, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                TempMakeActivity.saveDrawing(this.activity);
                return;
            default:
                TempMakeActivity.saveDrawing(this.activity);
                return;
        }
    }
}
