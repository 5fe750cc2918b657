/*
 * Adapts an Emojicon array to rows built from the text_xml layout. Each row gets its emoji's
 * string, and a tap on a row is passed to the listener given through setEmojiClickListener.
 */
package com.nortario.nameonpics.other;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortario.nameonpics.R;

/**
 * List adapter that shows one emoji a row and reports the tapped one.
 */
public class EmojiAdapter extends ArrayAdapter<Emojicon> {
    /**
     * This may stay null, and taps are then ignored.
     */
    EmojiconGridView.OnEmojiconClickedListener emojiClickListener;

    public EmojiAdapter(Context context, Emojicon[] data) {
        super(context, R.layout.text_xml, data);
    }

    public void setEmojiClickListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        this.emojiClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // An ArrayAdapter given only a layout id needs that layout's root to be a TextView, which
        // is why this cast holds.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getEmoji());
        // A fresh listener is set on each bind, so a reused row reports the emoji at its current
        // position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiClickListener != null) {
                    emojiClickListener.onEmojiconClicked(getItem(position));
                }
            }
        });
        return row;
    }
}
