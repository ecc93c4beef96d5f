// Stand-in for the jigsaw library's puzzle view: draws each piece of its layout with a picture
// (centre-cropped into the piece) or grey, and white borders between the pieces.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final List<Bitmap> pieces = new ArrayList<>();
    private PuzzleLayout layout;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the layout and drops the pieces (add them again with addPieces). */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (layout == null) return;
        int w = getWidth(), h = getHeight();
        List<float[]> polys = layout.getPieces();
        for (int i = 0; i < polys.size(); i++) {
            float[] p = polys.get(i);
            Path path = new Path();
            path.moveTo(p[0] * w, p[1] * h);
            for (int j = 2; j < p.length; j += 2) path.lineTo(p[j] * w, p[j + 1] * h);
            path.close();
            Bitmap bmp = i < pieces.size() ? pieces.get(i) : null;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            if (bmp == null) {
                canvas.drawPath(path, paint);
            } else {
                RectF r = new RectF();
                path.computeBounds(r, true);
                // Centre crop: the largest part of the picture with the piece's aspect.
                float s = Math.max(r.width() / bmp.getWidth(), r.height() / bmp.getHeight());
                int sw = (int) (r.width() / s), sh = (int) (r.height() / s), sl = (bmp.getWidth() - sw) / 2, st = (bmp.getHeight() - sh) / 2;
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bmp, new Rect(sl, st, sl + sw, st + sh), r, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setColor(Color.WHITE);
            canvas.drawPath(path, paint);
        }
    }
}
