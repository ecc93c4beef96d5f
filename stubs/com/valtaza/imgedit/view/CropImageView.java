// Stand-in for the image-edit library's crop overlay: a frame inside the picture's rect, of a fixed
// width:height ratio (or free), moved by dragging inside it and resized by dragging a corner.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF crop = new RectF(), bounds = new RectF();
    private float ratio = -1, lastX, lastY;
    /** Touched part: corners 0..3 from top left clockwise, 4 the inside, -1 none. */
    private int handle = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropRect(RectF bitmapRect) {
        setCropRect(bitmapRect, -1);
    }

    /** Puts the largest centred frame of width:height ratio (any ratio when not above 0) in bitmapRect. */
    public void setCropRect(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) return;
        bounds.set(bitmapRect);
        this.ratio = ratio;
        float w = bounds.width(), h = bounds.height();
        if (ratio > 0) {
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
        }
        crop.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(crop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = Math.max(bounds.left, Math.min(bounds.right, e.getX())), y = Math.max(bounds.top, Math.min(bounds.bottom, e.getY()));
        float slop = 24 * getResources().getDisplayMetrics().density;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            handle = -1;
            float[] cx = {crop.left, crop.right, crop.right, crop.left}, cy = {crop.top, crop.top, crop.bottom, crop.bottom};
            for (int i = 0; i < 4; i++) if (Math.hypot(e.getX() - cx[i], e.getY() - cy[i]) < slop) handle = i;
            if (handle < 0 && crop.contains(e.getX(), e.getY())) handle = 4;
        } else if (handle == 4) {
            crop.offset(Math.max(bounds.left - crop.left, Math.min(bounds.right - crop.right, x - lastX)),
                    Math.max(bounds.top - crop.top, Math.min(bounds.bottom - crop.bottom, y - lastY)));
        } else if (handle >= 0) {
            RectF r = new RectF(crop);
            if (handle == 0 || handle == 3) r.left = x;
            else r.right = x;
            if (handle < 2) r.top = y;
            else r.bottom = y;
            if (ratio > 0) {
                if (handle < 2) r.top = r.bottom - r.width() / ratio;
                else r.bottom = r.top + r.width() / ratio;
            }
            if (r.width() >= slop && r.height() >= slop && bounds.contains(r)) crop.set(r);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return handle >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (crop.isEmpty()) return;
        int w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, w, crop.top, paint);
        canvas.drawRect(0, crop.bottom, w, h, paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, w, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }
}
