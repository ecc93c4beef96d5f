/*
 * Stores final references to five views: an event container, two TextView controls, a PuzzleView
 * and a StkRecycleView. Each field is set once from the same-named argument, and the base class
 * gets a local field count of 0, so no field change is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_puzzle, in the id order its Impl passes them.
 */
public abstract class ActivityPicturePuzzleBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final TextView ivPuzzleBack;
    public final TextView ivPicturePuzzleSave;
    public final PuzzleView puzzleView;
    public final StkRecycleView rvPuzzleLayout;

    /**
     * ivPuzzleBack and ivPicturePuzzleSave share the TextView type, so only their position tells
     * them apart.
     */
    public ActivityPicturePuzzleBinding(Object bindingComponent, View root,
            StkEvent1Container event1Container, TextView ivPuzzleBack, TextView ivPicturePuzzleSave,
            PuzzleView puzzleView, StkRecycleView rvPuzzleLayout) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivPuzzleBack = ivPuzzleBack;
        this.ivPicturePuzzleSave = ivPicturePuzzleSave;
        this.puzzleView = puzzleView;
        this.rvPuzzleLayout = rvPuzzleLayout;
    }
}
