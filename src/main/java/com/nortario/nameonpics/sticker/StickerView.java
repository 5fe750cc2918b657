package com.nortario.nameonpics.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws its text stickers over the picture. The sticker last added or touched is the handling
 * sticker, framed on screen and moved by dragging; touches that hit no sticker pass to the views
 * below.
 */
public class StickerView extends View {
    /**
     * Static, so the editor can clear it before saving and the frame is left out of the image.
     */
    public static TextSticker handlingSticker;
    ArrayList<TextSticker> stickers = new ArrayList<>();
    private Paint framePaint = new Paint();
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.GRAY);
    }

    /**
     * Adds the sticker in the middle of the view and makes it the handling sticker.
     */
    public void addSticker(TextSticker sticker) {
        sticker.x = (getWidth() - sticker.getWidth()) / 2;
        sticker.y = (getHeight() - sticker.getHeight()) / 2;
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public TextSticker getHandlingSticker() {
        return handlingSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && stickers.contains(handlingSticker)) {
            canvas.drawRect(handlingSticker.x, handlingSticker.y, handlingSticker.x + handlingSticker.getWidth(),
                    handlingSticker.y + handlingSticker.getHeight(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger, the last one drawn, is taken.
                TextSticker touched = null;
                for (TextSticker sticker : stickers) {
                    if (sticker.contains(event.getX(), event.getY())) {
                        touched = sticker;
                    }
                }
                if (touched == null) {
                    return false;
                }
                handlingSticker = touched;
                break;
            case MotionEvent.ACTION_MOVE:
                handlingSticker.x += event.getX() - lastX;
                handlingSticker.y += event.getY() - lastY;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
