package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_puzzle, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityPicturePuzzleBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final TextView b;
    public final TextView c;
    public final PuzzleView d, puzzleView;
    public final StkRecycleView e;

    public ActivityPicturePuzzleBinding(Object bindingComponent, View root, StkEvent1Container a, TextView b,
            TextView c, PuzzleView d, StkRecycleView e) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = this.puzzleView = d;
        this.e = e;
    }
}
