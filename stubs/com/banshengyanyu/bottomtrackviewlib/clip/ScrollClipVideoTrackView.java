// Stand-in for the bottom-track-view library's clip track: a bar for the video's duration with a
// left and a right slider; dragging one reports the chosen range to the VideoClipListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.VideoClipListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VideoClipListener listener;
    private long duration, maxDuration;
    /** Slider positions as a fraction of the track. */
    private float left = 0f, right = 1f;
    private boolean dragLeft;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The track has only the one mode (OPERATION). */
    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
    }

    /** The track has only the one mode (CLIP). */
    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(VideoClipListener listener) {
        this.listener = listener;
    }

    /** Sets the video's duration and the longest clip (both in ms); the sliders span the whole video. */
    public void a(String path, long duration, long maxDuration) {
        this.duration = duration;
        this.maxDuration = maxDuration;
        left = 0f;
        right = 1f;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = Math.max(1, getWidth()), x = Math.min(1f, Math.max(0f, event.getX() / w));
        if (event.getAction() == MotionEvent.ACTION_DOWN) dragLeft = Math.abs(x - left) <= Math.abs(x - right);
        if (dragLeft) left = Math.min(x, right);
        else right = Math.max(x, left);
        if (maxDuration > 0 && (right - left) * duration > maxDuration) {
            if (dragLeft) right = left + (float) maxDuration / duration;
            else left = right - (float) maxDuration / duration;
        }
        if (listener != null) {
            long start = (long) (left * duration), end = (long) (right * duration);
            if (dragLeft) listener.clipLeftSliderChange(duration, start, end, (long) (left * w), (long) (right * w));
            else listener.clipRightSliderChange(duration, start, end, (long) (left * w), (long) (right * w));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(0xFF0C8BFF);
        canvas.drawRect(left * w, 0, right * w, h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left * w, 0, left * w + 12, h, paint);
        canvas.drawRect(right * w - 12, 0, right * w, h, paint);
    }
}
