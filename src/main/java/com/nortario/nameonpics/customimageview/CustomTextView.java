/*
 * Makes a TextView follow the finger. It is its own touch listener and hands each event to a
 * GestureDetector first, dragging only when the detector does not consume the event. Only a
 * confirmed single tap up is consumed, so releasing a plain tap leaves the view in place. Fonts
 * can be loaded from the app's assets or from a font file on disk.
 */
package com.nortario.nameonpics.customimageview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

/**
 * A TextView that can be dragged around in its parent View.
 */
@SuppressLint("ClickableViewAccessibility")
public class CustomTextView extends TextView implements View.OnTouchListener {
    /**
     * Offset from the finger's raw screen position to the view's x and y. It is captured on
     * ACTION_DOWN and added back on every later event.
     */
    float dX;
    float dY;
    boolean isMoving;
    Button btnDone;
    Context mContext;
    private float mFocusY = 0.0F;
    public static EditText edText;
    InputMethodManager imm;
    private float mFocusX = 0.0F;
    public static PopupWindow popupEditText;
    private GestureDetector gestureDetector;

    /**
     * The context must be an Activity or the cast below throws; mFocusX and mFocusY start at half
     * the default display's width and height.
     */
    public CustomTextView(Context context) {
        super(context);
        this.mContext = context;
        this.gestureDetector = new GestureDetector(this.mContext, new SingleTapConfirm());
        Display display = ((Activity) context).getWindowManager().
                getDefaultDisplay();
        this.mFocusX = display.getWidth() / 2.0F;
        this.mFocusY = display.getHeight() / 2.0F;

        setOnTouchListener(this);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.gestureDetector = new GestureDetector(this.mContext, new SingleTapConfirm());
        setOnTouchListener(this);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.gestureDetector = new GestureDetector(this.mContext, new SingleTapConfirm());
        setOnTouchListener(this);
    }


    @Override
    public boolean onTouch(View edtextView, MotionEvent event) {

        if (!gestureDetector.onTouchEvent(event)) {
            drag(event, edtextView);
        }
        return true;
    }

    public void setTextFont(String path, String name) {

        // Resolves path inside the app's assets, not on the file system.
        final Typeface fontstyle = Typeface.createFromAsset(mContext
                        .getAssets(),
                path);
        setTypeface(fontstyle, Typeface.NORMAL);

    }

    public void setTextFont(String path) {
        // Treats path as a directory and loads the file named myfont.ttf inside it.
        File file = new File(path, "myfont.ttf");
        final Typeface fontstyle = Typeface.createFromFile(file);
        setTypeface(fontstyle, Typeface.NORMAL);


    }

    @SuppressLint("NewApi")
    public void drag(MotionEvent event, final View v) {

        // Each case falls through into ACTION_MOVE, so down, up and move events all end by placing
        // the view at the finger plus the stored offset, with isMoving left true.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                isMoving = false;
                // Example: a view at x=100 and a finger at rawX=300 give dX=-200; moving the
                // finger to rawX=350 then puts the view at x=150.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                // falls through

            case MotionEvent.ACTION_UP:
                isMoving = false;
                // falls through

            case MotionEvent.ACTION_MOVE:

                isMoving = true;
                v.animate().x(event.getRawX() + dX).y(event.getRawY() + dY)
                        .setDuration(0)
                        .start();
                break;
        }
    }

    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {

            // Returning true consumes the tap, so onTouch does not drag on that release.
            return true;
        }


    }
}
