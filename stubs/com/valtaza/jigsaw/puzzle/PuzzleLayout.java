// Stand-in for the jigsaw library's puzzle layout: the pieces as polygons (x0, y0, x1, y1, ...)
// in a unit square, built from a rectangle plan of the picture count and theme.
package com.valtaza.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    private static final float T = 1f / 3, TT = 2f / 3;
    /** Rectangle plans (left, top, right, bottom per piece) by picture count, then theme. */
    static final float[][][] PLANS = {
            {{0, 0, 1, 1}},
            {{0, 0, .5f, 1, .5f, 0, 1, 1}, {0, 0, 1, .5f, 0, .5f, 1, 1}},
            {{0, 0, T, 1, T, 0, TT, 1, TT, 0, 1, 1}, {0, 0, 1, T, 0, T, 1, TT, 0, TT, 1, 1},
                    {0, 0, .5f, 1, .5f, 0, 1, .5f, .5f, .5f, 1, 1}, {0, 0, 1, .5f, 0, .5f, .5f, 1, .5f, .5f, 1, 1}},
            {{0, 0, .5f, .5f, .5f, 0, 1, .5f, 0, .5f, .5f, 1, .5f, .5f, 1, 1}, {0, 0, .25f, 1, .25f, 0, .5f, 1, .5f, 0, .75f, 1, .75f, 0, 1, 1},
                    {0, 0, 1, .5f, 0, .5f, T, 1, T, .5f, TT, 1, TT, .5f, 1, 1}, {0, 0, .5f, 1, .5f, 0, 1, T, .5f, T, 1, TT, .5f, TT, 1, 1}}};

    protected final int count, theme;
    protected final List<float[]> pieces = new ArrayList<>();

    /** Builds the plan of count pictures (1..4) and theme; slant tilts the inner cuts. */
    protected PuzzleLayout(int count, int theme, boolean slant) {
        this.count = count;
        this.theme = theme;
        float[] plan = PLANS[count - 1][theme];
        boolean vertical = false;
        for (int i = 0; i < plan.length; i += 4) vertical |= plan[i] > 0;
        for (int i = 0; i < plan.length; i += 4) {
            float[] p = {plan[i], plan[i + 1], plan[i + 2], plan[i + 1], plan[i + 2], plan[i + 3], plan[i], plan[i + 3]};
            // One shear only (of inner x by y, or of inner y by x), so neighbours keep shared edges.
            for (int j = 0; slant && j < 8; j += 2) {
                if (vertical && p[j] > 0 && p[j] < 1) p[j] += .2f * (.5f - p[j + 1]);
                if (!vertical && p[j + 1] > 0 && p[j + 1] < 1) p[j + 1] += .2f * (p[j] - .5f);
            }
            pieces.add(p);
        }
    }

    public int getTheme() {
        return theme;
    }

    public List<float[]> getPieces() {
        return pieces;
    }
}
