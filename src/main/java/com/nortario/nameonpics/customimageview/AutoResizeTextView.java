package com.nortario.nameonpics.customimageview;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view of a DragTextView.
 */
public class AutoResizeTextView extends TextView {

    public AutoResizeTextView(Context context, TextManagerListener listener) {
        super(context);
    }
}
