package com.nortario.nameonpics.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text entry of the add-text popup.
 */
public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
