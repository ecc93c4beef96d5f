// Stand-in for the image-edit library's text sticker: draws its text (lines split at '\n') in the
// chosen colour, centred and moved by dragging, framed by a help box while that is shown.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG), boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private String text;
    private float dx, dy, lastX, lastY;
    private boolean showHelpBox = true;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
        boxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    /** Back to no text in the middle, help box shown. */
    public void reset() {
        text = null;
        dx = dy = 0;
        showHelpBox = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (TextUtils.isEmpty(text) || !box.contains(x, y)) return false;
            showHelpBox = true;
        } else {
            dx += x - lastX;
            dy += y - lastY;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) return;
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing(), width = 0, pad = lineHeight / 3;
        for (String line : lines) width = Math.max(width, textPaint.measureText(line));
        float left = getWidth() / 2f + dx - width / 2, top = getHeight() / 2f + dy - lineHeight * lines.length / 2;
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], left, top + lineHeight * i - textPaint.ascent(), textPaint);
        box.set(left - pad, top - pad, left + width + pad, top + lineHeight * lines.length + pad);
        if (showHelpBox) canvas.drawRect(box, boxPaint);
    }
}
