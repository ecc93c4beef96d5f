// Stand-in for the drawing library's pen brush: size (stroke width in px), colour and eraser flag.
package com.lanridor.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {
    private int size = 10;
    private int color = Color.BLACK;
    private boolean eraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setIsEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public boolean isEraser() {
        return eraser;
    }
}
