// Stand-in for the jigsaw library's layout factory: slant (type 0) and straight (type 1) layouts
// for 1..4 pictures (larger counts use the 4-picture layouts).
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        int n = PuzzleLayout.PLANS[clamp(count) - 1].length;
        for (int type = 0; type < 2; type++) for (int theme = 0; theme < n; theme++) list.add(getPuzzleLayout(type, count, theme));
        return list;
    }

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        int c = clamp(count), t = Math.max(0, Math.min(theme, PuzzleLayout.PLANS[c - 1].length - 1));
        return type == 0 ? new NumberSlantLayout(c, t) : new NumberStraightLayout(c, t);
    }

    private static int clamp(int count) {
        return Math.max(1, Math.min(4, count));
    }
}
