package com.nortario.nameonpics.customimageview;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view of a DragTextView; its host listens to it.
 */
public class AutoResizeTextView extends TextView {
    TextManagerListener listener;

    public AutoResizeTextView(Context context, TextManagerListener listener) {
        super(context);
        this.listener = listener;
    }
}
