package com.nortario.nameonpics.customimageview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch listener of a DragTextView's text: a touch going down is reported as a tap, and the
 * event is left to the view.
 */
public class VListener implements View.OnTouchListener {
    TextManagerListener tListener;

    public VListener(Context context, TextManagerListener listener, ImageView pushView, ImageView deleteView) {
        tListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            tListener.onTapListener(view);
        }
        return false;
    }
}
