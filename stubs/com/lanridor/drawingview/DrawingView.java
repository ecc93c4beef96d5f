// Stand-in for the drawing library's canvas view: touch strokes are drawn with the current PenBrush
// into a layer the view shows (the eraser clears the layer); clear() wipes it.
package com.lanridor.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanridor.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PenBrush brush = PenBrush.defaultBrush();
    private Bitmap layer;
    private boolean disableTouchDraw;
    private float lastX, lastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public void setDisableTouchDraw(boolean disable) {
        this.disableTouchDraw = disable;
    }

    public void clear() {
        if (layer != null) layer.eraseColor(0);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w <= 0 || h <= 0) return;
        Bitmap old = layer;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (old != null) new Canvas(layer).drawBitmap(old, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disableTouchDraw || layer == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        paint.setStrokeWidth(brush.getSize());
        paint.setColor(brush.getColor());
        paint.setXfermode(brush.isEraser() ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        // A tap without moving leaves a dot the size of the brush.
        new Canvas(layer).drawLine(lastX, lastY, x + (x == lastX && y == lastY ? 0.1f : 0), y, paint);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) canvas.drawBitmap(layer, 0, 0, null);
    }
}
