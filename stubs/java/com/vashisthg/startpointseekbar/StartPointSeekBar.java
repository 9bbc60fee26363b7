// Stub: stands in for the StartPointSeekBar library (not served); see README.md.
package com.vashisthg.startpointseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the StartPointSeekBar library: a horizontal seek bar over [min, max] whose filled
 * part runs from a start point to the thumb. A touch moves the thumb; the listener hears a() when
 * the touch starts and b() with each new value.
 */
public class StartPointSeekBar extends View {

    public interface a {
        void a(StartPointSeekBar bar, float value);

        void b(StartPointSeekBar bar, float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = -1f, max = 1f, start = 0f, value = 0f;
    private int thumbColor = Color.WHITE;
    private a listener;

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the range and the start point the filled part grows from.
     */
    public void a(float min, float max, float start) {
        this.min = min;
        this.max = max;
        this.start = start;
        invalidate();
    }

    public void setProgress(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    public void setOnSeekBarChangeListener(a listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float toX(float v) {
        float r = radius();
        return r + (v - min) / (max - min) * (getWidth() - 2 * r);
    }

    private float toValue(float x) {
        float r = radius();
        float fraction = (x - r) / (getWidth() - 2 * r);
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.GRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(thumbColor);
        canvas.drawLine(toX(start), y, toX(value), y, paint);
        canvas.drawCircle(toX(value), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.a(this, value);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setProgress(toValue(event.getX()));
                if (listener != null) {
                    listener.b(this, value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
