package com.nortario.nameonpics.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A line of text drawn on a StickerView at (x, y), its top-left corner.
 */
public class TextSticker {
    String text = "";
    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    float x, y;
    private float maxTextSize;
    private DisplayMetrics metrics;

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /**
     * The size is in millimetres on the screen.
     */
    public void setMaxTextSize(float size) {
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, size, metrics);
    }

    /**
     * Takes the largest text size, up to the maximum, at which the text fits the screen's width.
     */
    public void resizeText() {
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > 1 && paint.measureText(text) > metrics.widthPixels) {
            paint.setTextSize(--size);
        }
    }

    public float getWidth() {
        return paint.measureText(text);
    }

    public float getHeight() {
        return paint.descent() - paint.ascent();
    }

    boolean contains(float px, float py) {
        return px >= x && px <= x + getWidth() && py >= y && py <= y + getHeight();
    }

    void draw(Canvas canvas) {
        canvas.drawText(text, x, y - paint.ascent(), paint);
    }
}
