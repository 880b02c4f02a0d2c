// Stand-in for ruler-picker's RulerValuePicker (com.kevalpatel2106.rulerpicker, not served here):
// a horizontal ruler with a fixed centre indicator; dragging moves the scale and changes the value.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float interval;
    private int minValue = 0;
    /** One past the largest value the ruler offers. */
    private int maxValue = 100;
    private int currentValue = 0;
    private float dragStartX;
    private int dragStartValue;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval, colour and stroke width are fixed here, and nothing in attrs is read, where
        // the library takes its ruler styling from layout attributes.
        interval = 10 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFF888888);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Values from {@code minValue} up to, not including, {@code maxValue}. */
    public void setMinMaxValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = Math.max(minValue + 1, maxValue);
        currentValue = clamp(currentValue);
        invalidate();
    }

    public void selectValue(int value) {
        currentValue = clamp(value);
        invalidate();
        if (listener != null) listener.onValueChange(currentValue);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue - 1, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                dragStartValue = currentValue;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging the scale to the left brings larger values under the indicator.
                int value = clamp(dragStartValue + Math.round((dragStartX - event.getX()) / interval));
                if (value != currentValue) {
                    currentValue = value;
                    invalidate();
                    if (listener != null) listener.onIntermediateValueChange(value);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onValueChange(currentValue);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        int height = getHeight();
        for (int value = minValue; value < maxValue; value++) {
            float x = centre + (value - currentValue) * interval;
            if (x < 0 || x > getWidth()) continue;
            float length = value % 10 == 0 ? height * 0.6f : value % 5 == 0 ? height * 0.45f : height * 0.3f;
            canvas.drawLine(x, 0, x, length, paint);
        }
        canvas.drawLine(centre, 0, centre, height, paint);
    }
}
