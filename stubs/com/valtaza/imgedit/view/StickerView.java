// Stand-in for the image-edit library's sticker layer: added bitmaps are drawn centred (half the
// view at most) and moved by dragging; the help box frames the sticker last touched.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public static class Sticker {
        public final Bitmap bitmap;
        public final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    public final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker current;
    private boolean showHelpTool = true;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float s = getWidth() > 0 && getHeight() > 0 ? Math.min(1, Math.min(getWidth() / 2f / w, getHeight() / 2f / h)) : 1;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        current = new Sticker(bitmap, new RectF(cx - w * s / 2, cy - h * s / 2, cx + w * s / 2, cy + h * s / 2));
        stickers.add(current);
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            current = null;
            for (Sticker s : stickers) if (s.rect.contains(x, y)) current = s;
            if (current == null) return false;
            showHelpTool = true;
        } else if (current != null) {
            current.rect.offset(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : stickers) canvas.drawBitmap(s.bitmap, null, s.rect, null);
        if (showHelpTool && current != null && stickers.contains(current)) canvas.drawRect(current.rect, paint);
    }
}
