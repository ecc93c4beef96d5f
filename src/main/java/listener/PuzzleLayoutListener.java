/*
 * Forwards a tapped puzzle layout to PicturePuzzleActivity's static applyPuzzleLayout, passing the
 * stored activity along; the listener keeps no other state.
 */
package listener;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;

import flc.ast.activity.PicturePuzzleActivity;

/**
 * A layout picked in the list (kind 6) re-lays the puzzle of PicturePuzzleActivity.
 */
public final class PuzzleLayoutListener implements PuzzleLayoutAdapter.OnItemClickListener {

    public final PicturePuzzleActivity activity;

    public PuzzleLayoutListener(PicturePuzzleActivity picturePuzzleActivity, int kind) {
        this.activity = picturePuzzleActivity;
    }

    @Override
    public final void onItemClick(PuzzleLayout puzzleLayout, int themeId) {
        // A static call with the activity as its first argument, so the listener needs only the
        // one reference held in its field.
        PicturePuzzleActivity.applyPuzzleLayout(activity, puzzleLayout);
    }
}
